/*
 * Robolectric tests of the level-selection activity. Flags are written into verb rows through
 * Outils, then the activity is started and checked through its views and through the next intent
 * it starts. Each test relies on the preference defaults being applied first.
 */
package com.jalbenix.verbes_1_fr_en;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Level list. */
@RunWith(RobolectricTestRunner.class)
public class SelectionNiveauTest {

    @Before
    public void préférences() {
        // Applies the preference defaults; with these, the activity starts in the
        // French-to-English direction, which the first assertion expects.
        Outils.préférences_par_défaut();
    }

    static String texte(Activity_Selection_Niveau a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void compteurs_du_sens_courant_et_bouton_de_sens() {
        // For French to English, two L1 successes and one L1 pass should give green 2 and red 1,
        // while the L2 success counts only in the other direction.
        Outils.marquer(Outils.verbe("accepter"), Outils.OK_L1, "O");
        Outils.marquer(Outils.verbe("ajouter"), Outils.OK_L1, "O");
        Outils.marquer(Outils.verbe("autoriser"), Outils.PASSE_L1, "O");
        Outils.marquer(Outils.verbe("répondre"), Outils.OK_L2, "O");
        Outils.marquer(Outils.verbe("appeler"), Outils.FAVORI, "O");

        Activity_Selection_Niveau niveaux = Robolectric.setupActivity(Activity_Selection_Niveau.class);
        assertEquals("Français -> Anglais", texte(niveaux, R.id.sens));
        assertEquals("2", texte(niveaux, R.id.score_vert));
        assertEquals("1", texte(niveaux, R.id.score_rouge));
        assertEquals("1", texte(niveaux, R.id.score_favori));

        // The direction button restarts this same activity, so a fresh instance is set up below to
        // read the counters for the new direction.
        niveaux.findViewById(R.id.button_sens_langue).performClick();
        Intent relance = shadowOf(niveaux).getNextStartedActivity();
        assertEquals(Activity_Selection_Niveau.class.getName(), relance.getComponent().getClassName());

        Activity_Selection_Niveau inverse = Robolectric.setupActivity(Activity_Selection_Niveau.class);
        assertEquals("Anglais -> Français", texte(inverse, R.id.sens));
        // Only répondre's L2 success counts here, and the favourite count stays at 1 in both
        // directions.
        assertEquals("1", texte(inverse, R.id.score_vert));
        assertEquals("0", texte(inverse, R.id.score_rouge));
        assertEquals("1", texte(inverse, R.id.score_favori));
    }

    @Test
    public void une_case_lance_le_jeu_avec_son_niveau() {
        String[] cases = {"Favoris", "X rouge", "Niveau 1", "Niveau 9"};
        String[] niveaux_envoyés = {"Favoris", "X_rouge", "Niveau 1", "Niveau 9"};
        // The eleven cells are Favoris at 0, X rouge at 1, then Niveau 1 to 9 at 2 to 10, so
        // Niveau 9 is at position 10.
        int[] positions = {0, 1, 2, 10};
        for (int i = 0; i < positions.length; i++) {
            Activity_Selection_Niveau niveaux = Robolectric.setupActivity(Activity_Selection_Niveau.class);
            GridView grille = (GridView) niveaux.findViewById(R.id.grid);
            assertEquals(11, grille.getAdapter().getCount());
            TextView cellule = (TextView) grille.getAdapter().getView(positions[i], null, grille);
            assertEquals(cases[i], cellule.getText().toString());

            // The position is also passed as the item id; the extra sent for X rouge is X_rouge.
            grille.performItemClick(cellule, positions[i], positions[i]);
            Intent jeu = shadowOf(niveaux).getNextStartedActivity();
            assertEquals(Activity_Jeu.class.getName(), jeu.getComponent().getClassName());
            assertEquals(niveaux_envoyés[i], jeu.getStringExtra("niveau"));
        }
    }
}
