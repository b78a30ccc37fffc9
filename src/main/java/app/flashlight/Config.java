/*
 * Value object holding three boolean settings, with equality, hashing and a text form built over
 * all three fields.
 */
package app.flashlight;

public final class Config {

    public boolean shake;

    public  boolean soundChroma;

    public boolean mute;

    public Config(boolean shake, boolean soundChroma, boolean mute) {
        this.shake = shake;
        this.soundChroma = soundChroma;
        this.mute = mute;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal; otherwise only another Config with all three flags matching
        // is equal.
        if (this != o) {
            if (o instanceof Config) {
                Config other = (Config) o;
                if (shake == other.shake && soundChroma == other.soundChroma && mute == other.mute) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (shake*31 + soundChroma)*31 + mute; e.g. shake=true,
        // soundChroma=false, mute=true gives (31+0)*31+1 = 962.
        int part = (shake ? 1 : 0) * 31;
        int acc = soundChroma ? 1 : 0;
        acc = (part + acc) * 31;
        part = mute ? 1 : 0;
        return acc + part;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Config(shake=");
        sb.append(this.shake);
        sb.append(", soundChroma=");
        sb.append(this.soundChroma);
        sb.append(", mute=");
        sb.append(this.mute);
        sb.append(")");
        return sb.toString();
    }
}
