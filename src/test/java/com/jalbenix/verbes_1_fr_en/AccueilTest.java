/*
 * Robolectric tests of the home screen. Each of its four buttons must start its screen and finish
 * home, and the first launch must write the default preferences. A direction chosen in the
 * preferences must reach the level screen, and the rules text must show. Back must return home
 * from four screens but only close home itself.
 */
package com.jalbenix.verbes_1_fr_en;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Home screen, preferences and rules, and Back from each screen that returns home. */
@RunWith(RobolectricTestRunner.class)
public class AccueilTest {

    /**
     * Depth-first walk that collects every Button under vue in child order, so index i follows the
     * layout order. JeuTest reuses it.
     */
    static List<Button> boutons(View vue, List<Button> trouvés) {
        if (vue instanceof Button) trouvés.add((Button) vue);
        if (vue instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) boutons(((ViewGroup) vue).getChildAt(i), trouvés);
        }
        return trouvés;
    }

    /**
     * getNextStartedActivity takes the recorded intent off the queue, so each call checks a single
     * start.
     */
    static void vaVers(Activity activity, Class<?> écran) {
        Intent suivante = shadowOf(activity).getNextStartedActivity();
        assertEquals(écran.getName(), suivante.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void les_quatre_boutons_ouvrent_leur_écran() {
        Class<?>[] écrans = {Activity_Selection_Niveau.class, Activity_Liste.class,
                Activity_Preferences.class, Activity_Regles.class};
        for (int i = 0; i < écrans.length; i++) {
            // A fresh home screen is built for each button, because a click finishes the activity.
            Activity_First accueil = Robolectric.setupActivity(Activity_First.class);
            List<Button> boutons = boutons(accueil.findViewById(android.R.id.content), new ArrayList<Button>());
            // The order of écrans must match the button order of the home layout: button i is
            // expected to open écrans[i].
            assertEquals(4, boutons.size());
            boutons.get(i).performClick();
            vaVers(accueil, écrans[i]);
        }
    }

    @Test
    public void premier_lancement_pose_les_préférences_par_défaut() {
        // Only creating the home screen is done before the defaults are read from the default
        // SharedPreferences. The preferences screen is never opened in this test.
        Robolectric.setupActivity(Activity_First.class);
        SharedPreferences préférences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals("Français -> Anglais", préférences.getString("Sens_de_Traduction", null));
        assertTrue(préférences.getBoolean("Activation_Son_L1", false));
        assertTrue(préférences.getBoolean("Activation_Son_L2", false));
    }

    @Test
    public void le_sens_choisi_dans_les_préférences_est_celui_de_la_liste_des_niveaux() {
        Robolectric.setupActivity(Activity_First.class);
        Activity_Preferences préférences = Robolectric.setupActivity(Activity_Preferences.class);
        ListPreference sens = (ListPreference) préférences.findPreference("Sens_de_Traduction");
        assertEquals("Français -> Anglais", sens.getValue());
        // Entry value 1 is expected to be the reverse direction. The level screen then shows it
        // and sets Sens_L1_L2 to false.
        sens.setValue(sens.getEntryValues()[1].toString());

        Activity_Selection_Niveau niveaux = Robolectric.setupActivity(Activity_Selection_Niveau.class);
        assertEquals("Anglais -> Français", ((TextView) niveaux.findViewById(R.id.sens)).getText().toString());
        assertFalse(niveaux.Sens_L1_L2);
    }

    @Test
    public void les_règles_sont_affichées() {
        Activity_Regles règles = Robolectric.setupActivity(Activity_Regles.class);
        // The rules layout is expected to hold a ScrollView whose first child is the TextView
        // carrying texte_regles.
        ScrollView défilement = (ScrollView) ((ViewGroup) règles.findViewById(android.R.id.content)).getChildAt(0);
        String texte = ((TextView) défilement.getChildAt(0)).getText().toString();
        assertEquals(règles.getString(R.string.texte_regles), texte);
        assertTrue(texte.contains("cinquième échec"));
    }

    @Test
    public void retour_ramène_à_l_accueil() {
        Class<?>[] écrans = {Activity_Preferences.class, Activity_Regles.class, Activity_Liste.class,
                Activity_Selection_Niveau.class};
        // Home is created once first, so its default preferences exist for each screen opened in
        // the loop.
        Robolectric.setupActivity(Activity_First.class);
        for (Class<?> écran : écrans) {
            Activity activity = Robolectric.setupActivity(écran.asSubclass(Activity.class));
            activity.onBackPressed();
            vaVers(activity, Activity_First.class);
        }
    }

    @Test
    public void retour_depuis_l_accueil_quitte() {
        Activity_First accueil = Robolectric.setupActivity(Activity_First.class);
        // Unlike the other screens, whose Back starts home, Back on home must finish without
        // starting anything.
        accueil.onBackPressed();
        assertTrue(accueil.isFinishing());
        assertEquals(null, shadowOf(accueil).getNextStartedActivity());
    }
}
