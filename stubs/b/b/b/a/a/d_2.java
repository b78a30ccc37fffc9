// Stand-in for the ad SDK's ad request and its builder; they carry nothing, as no ad service is rebuilt.
package b.b.b.a.a;

public class d_2 {

    public static class a_2 {
    }

    public d_2(a_2 builder, Object unused) {
    }
}
