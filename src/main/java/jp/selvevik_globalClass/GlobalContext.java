package jp.selvevik_globalClass;

import android.content.Context;

public class GlobalContext {
    public Context androidContext; // the Context that texts come from

    public GlobalContext(Context androidContext) {
        this.androidContext = androidContext;
    }
}
