package jp.selvevik_globalClass;

public class Settings {
    public String secretKey = ""; // key of the purchase check; empty: no check
    public String serverUrl = "http://localhost/"; // the game server
}
