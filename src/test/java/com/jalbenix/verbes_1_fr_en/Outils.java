package com.jalbenix.verbes_1_fr_en;

import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

/** Test helpers: the app's preference defaults, and flags written to a verb's row. */
final class Outils {
    // colonnes des lignes de seize champs
    static final int OK_L1 = 10, OK_L2 = 11, PASSE_L1 = 12, PASSE_L2 = 13, FAVORI = 14, FAIT = 15;

    static Database_Verbes base() {
        return new Database_Verbes(RuntimeEnvironment.getApplication());
    }

    static void préférences_par_défaut() {
        PreferenceManager.setDefaultValues(RuntimeEnvironment.getApplication(), R.xml.preferences, false);
    }

    static void sens(String libellé) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("Sens_de_Traduction", libellé).commit();
    }

    /** Sets column colonne of the verb to valeur and saves the whole row. */
    static void marquer(String[] v, int colonne, String valeur) {
        v[colonne] = valeur;
        base().update_verbe(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11],
                v[12], v[13], v[14], v[15]);
    }

    /** The first verb whose French form is l1, as its sixteen fields. */
    static String[] verbe(String l1) {
        for (String[] v : base().get_stats_verbes()) {
            if (v[2].equals(l1)) return ligne(v[0]);
        }
        throw new AssertionError("verbe inconnu : " + l1);
    }

    static String[] ligne(String id) {
        for (String[] v : base().get_stats_verbes()) {
            if (v[0].equals(id)) {
                for (String[] ligne : base().get_verbes_correspondant_au_niveau(v[1])) {
                    if (ligne[0].equals(id)) return ligne;
                }
            }
        }
        throw new AssertionError("id inconnu : " + id);
    }
}
