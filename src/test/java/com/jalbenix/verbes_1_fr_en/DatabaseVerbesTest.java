/*
 * Checks the verb list screen and the Database_Verbes calls on a fresh base: 150 verbs over 12
 * level rows, per-level queries, and inserting a verb and a level. It also checks the favourite
 * and red-cross lists, fed by flags set through Outils.marquer.
 */
package com.jalbenix.verbes_1_fr_en;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Verb list and the database's own calls. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseVerbesTest {

    @Test
    public void la_liste_montre_les_150_verbes() {
        Activity_Liste activity = Robolectric.setupActivity(Activity_Liste.class);
        // Fragment_Liste returns a bare ListView as its view, so the fragment's view is the list
        // itself.
        ListView liste = (ListView) activity.getFragmentManager().findFragmentById(R.id.container_liste).getView();
        assertEquals(150, liste.getAdapter().getCount());
        // Items 0 and 2 pin both the row order of get_stats_verbes and the French : English
        // (level) line format.
        assertEquals("accepter : to accept (Niveau 8)", liste.getAdapter().getItem(0));
        assertEquals("être d'accord : to agree (Niveau 8)", liste.getAdapter().getItem(2));
    }

    @Test
    public void une_base_neuve_a_12_niveaux_et_150_verbes() {
        Database_Verbes db = Outils.base();
        assertEquals(150, db.get_verbes().length);
        assertEquals(150, db.get_stats_verbes().length);
        assertEquals(12, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "table_niveaux"));
        assertEquals(19, db.get_verbes_correspondant_au_niveau("Niveau 1").length);
        // A level with no verbs gives an empty array, not null. Niveau 10 stays empty until a test
        // inserts a verb into it.
        assertEquals(0, db.get_verbes_correspondant_au_niveau("Niveau 10").length);
    }

    @Test
    public void insert_verbe_ajoute_un_verbe_à_son_niveau() {
        Verbes verbe = new Verbes("rire");
        verbe.set_NIVEAU("Niveau 10");
        verbe.set_L2("to laugh");
        verbe.set_COMMENT_L1("");
        verbe.set_COMMENT_L2("");
        verbe.set_PHRASE_1_L1("Il rit.");
        verbe.set_PHRASE_1_L2("He laughs.");
        verbe.set_PHRASE_2_L1("Nous rions.");
        verbe.set_PHRASE_2_L2("We laugh.");
        verbe.set_OK_L1("N");
        verbe.set_OK_L2("N");
        verbe.set_PASSE_L1("N");
        verbe.set_PASSE_L2("N");
        verbe.set_FAVORI("O");
        verbe.set_FAIT("N");
        // The string starts with the id, which is still 0 before insertion, then the two words and
        // the six flags. The only O is the favourite flag, fifth of the six.
        assertEquals("0 rire to laugh N N N N O N", verbe.contenu_enregistrement_verbes());
        Outils.base().insert_verbe(verbe);

        String[][] niveau = Outils.base().get_verbes_correspondant_au_niveau("Niveau 10");
        assertEquals(1, niveau.length);
        // The new verb takes id 151, one past the 150 verbs of a fresh base, and comes back as
        // text like every column. Column 2 holds the French verb and column 9 the second English
        // sentence.
        assertEquals("151", niveau[0][0]);
        assertEquals("rire", niveau[0][2]);
        assertEquals("We laugh.", niveau[0][9]);
        assertEquals("O", niveau[0][Outils.FAVORI]);
        assertEquals(151, Outils.base().get_verbes().length);
    }

    @Test
    public void les_drapeaux_d_update_verbe_font_les_listes_favoris_et_x_rouge() {
        // Each of three verbs gets a single flag set to O, so each list below should hold exactly
        // one verb.
        Outils.marquer(Outils.verbe("accepter"), Outils.FAVORI, "O");
        Outils.marquer(Outils.verbe("ajouter"), Outils.PASSE_L1, "O");
        Outils.marquer(Outils.verbe("autoriser"), Outils.PASSE_L2, "O");
        Database_Verbes db = Outils.base();

        String[][] favoris = db.get_verbes_favoris();
        assertEquals(1, favoris.length);
        assertEquals("accepter", favoris[0][2]);
        assertEquals("Tu acceptes de payer la facture ?", favoris[0][6]);

        // The boolean picks the direction: true returns the verbs flagged by PASSE_L1, false those
        // flagged by PASSE_L2.
        String[][] rouges_L1 = db.get_verbes_x_rouge(true);
        assertEquals(1, rouges_L1.length);
        assertEquals("ajouter", rouges_L1[0][2]);
        String[][] rouges_L2 = db.get_verbes_x_rouge(false);
        assertEquals(1, rouges_L2.length);
        assertEquals("autoriser", rouges_L2[0][2]);
    }

    @Test
    public void insert_niveau_ajoute_une_ligne_de_niveau() {
        Niveaux niveau = new Niveaux();
        niveau.set_NIVEAU("Niveau 13");
        niveau.set_OK("2");
        niveau.set_PASSE("1");
        niveau.set_TOTAL("5");
        Outils.base().insert_niveau(niveau);

        SQLiteDatabase db = Outils.base().getReadableDatabase();
        Cursor c = db.rawQuery("SELECT ID, OK, PASSE, TOTAL FROM table_niveaux WHERE NIVEAU = ?", new String[]{"Niveau 13"});
        assertTrue(c.moveToFirst());
        // The new level row gets ID 13, following the twelve rows of a fresh base. Its counters
        // come back as the text given.
        assertEquals(13, c.getInt(0));
        assertEquals("2", c.getString(1));
        assertEquals("1", c.getString(2));
        assertEquals("5", c.getString(3));
        c.close();
    }
}
