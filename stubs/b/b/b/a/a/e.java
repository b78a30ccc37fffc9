// Stand-in for the ad SDK's banner size; f is the size the app asks for.
package b.b.b.a.a;

public class e {

    public static final e f = new e();
}
