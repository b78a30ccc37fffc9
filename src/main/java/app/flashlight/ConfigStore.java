/*
 * Contract for saving and loading a Config.
 */
package app.flashlight;

public interface ConfigStore {

    public void setConfig(Config config);

    public Config getConfig();
}
