package com.jalbenix.verbes_1_fr_en;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
