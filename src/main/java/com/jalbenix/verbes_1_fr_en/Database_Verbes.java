/*
 * Manages the app's SQLite database of French–English verb entries and level rows through
 * Android's SQLiteOpenHelper. The first time the database file is opened, the helper creates both
 * tables and fills them with fixed rows. It drops and rebuilds them whenever the stored schema
 * version is older than the one passed to the constructor. Callers write through insert_verbe,
 * update_verbe and insert_niveau and read through query methods that copy cursor rows into
 * String[][] arrays; each method opens the database, does one operation and closes it again. The
 * read methods share one column-to-index layout, and the FAVORI and PASSE filters depend on the
 * marker value held in the field fait.
 */
package com.jalbenix.verbes_1_fr_en;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Because this extends SQLiteOpenHelper, the framework calls onCreate or onUpgrade lazily on the
 * first getReadableDatabase or getWritableDatabase call, not when the object is constructed. A
 * schema problem therefore surfaces at the first read or write, not at construction.
 */
public class Database_Verbes extends SQLiteOpenHelper {
    /**
     * Name of the database file, which the helper keeps in the app's private database directory.
     * Changing this name makes the helper open a new, empty file and run onCreate again, leaving
     * the old file and its progress values untouched but no longer read.
     */
    private static final String DATABASE_NAME = "Verbes_1_fr_en.db";
    /**
     * Schema version handed to SQLiteOpenHelper. Raising it, for example from 18 to 19, makes the
     * framework call onUpgrade on existing installs. onUpgrade drops and recreates both tables, so
     * every progress and flag value stored in the rows goes back to the initial 0.
     */
    private static final int DATABASE_NEW_VERSION = 18;
    /**
     * Column names of table_niveaux. The CREATE statement below is built from these constants,
     * while the INSERT statements in onCreate fill the columns by position, not by name.
     */
    private static final String NIVEAUX_COL_ID = "ID";
    private static final String NIVEAUX_COL_NIVEAU = "NIVEAU";
    private static final String NIVEAUX_COL_OK = "OK";
    private static final String NIVEAUX_COL_PASSE = "PASSE";
    private static final String NIVEAUX_COL_TOTAL = "TOTAL";
    /**
     * Column names of table_verbes. The selection strings in the read and update methods spell
     * some of these names out as literals (NIVEAU, FAVORI, PASSE_L1, PASSE_L2 and id) instead of
     * using the constants. Changing a constant's value therefore also needs those strings changed,
     * or the filters stop matching.
     */
    private static final String VERBES_COL_ID = "ID";
    private static final String VERBES_COL_NIVEAU = "NIVEAU";
    private static final String VERBES_COL_L1 = "L1";
    private static final String VERBES_COL_L2 = "L2";
    private static final String VERBES_COL_COMMENT_L1 = "COMMENT_L1";
    private static final String VERBES_COL_COMMENT_L2 = "COMMENT_L2";
    private static final String VERBES_COL_PHRASE_1_L1 = "PHRASE_1_L1";
    private static final String VERBES_COL_PHRASE_1_L2 = "PHRASE_1_L2";
    private static final String VERBES_COL_PHRASE_2_L1 = "PHRASE_2_L1";
    private static final String VERBES_COL_PHRASE_2_L2 = "PHRASE_2_L2";
    /**
     * The OK, PASSE, FAVORI and FAIT columns hold 0 in every row inserted by onCreate. Only
     * update_verbe changes them, and the filtered queries treat a row as selected only when the
     * column holds exactly the text in fait.
     */
    private static final String VERBES_COL_OK_L1 = "OK_L1";
    private static final String VERBES_COL_OK_L2 = "OK_L2";
    private static final String VERBES_COL_PASSE_L1 = "PASSE_L1";
    private static final String VERBES_COL_PASSE_L2 = "PASSE_L2";
    private static final String VERBES_COL_FAIT = "FAIT";
    private static final String VERBES_COL_FAVORI = "FAVORI";

    private static final String TABLE_NIVEAUX = "table_niveaux";
    /**
     * Every column apart from the autoincrement ID is declared text not null. The numeric counters
     * are therefore stored as text: the 0 passed in onCreate is kept as the string "0" through
     * SQLite's text affinity. A null for any of them makes the insert fail.
     */
    private static final String CREATE_TABLE_NIVEAUX =
            "create table " + TABLE_NIVEAUX + " (" +
                    NIVEAUX_COL_ID + " integer primary key autoincrement, " +
                    NIVEAUX_COL_NIVEAU + " text not null, " +
                    NIVEAUX_COL_OK + " text not null, " +
                    NIVEAUX_COL_PASSE + " text not null, " +
                    NIVEAUX_COL_TOTAL + " text not null" + ");";

    private static final String TABLE_VERBES = "table_verbes";
    /**
     * Column order matters here. onCreate inserts verb rows with positional VALUES lists of 16
     * entries, mapped in this order from ID through FAIT, with FAVORI declared before FAIT.
     * Adding, removing or reordering a column means rewriting every INSERT in onCreate to match.
     */
    private static final String CREATE_TABLE_VERBES =
            "create table " + TABLE_VERBES + " (" +
                    VERBES_COL_ID + " integer primary key autoincrement, " +
                    VERBES_COL_NIVEAU + " text not null, " +
                    VERBES_COL_L1 + " text not null, " +
                    VERBES_COL_L2 + " text not null, " +
                    VERBES_COL_COMMENT_L1 + " text not null, " +
                    VERBES_COL_COMMENT_L2 + " text not null, " +
                    VERBES_COL_PHRASE_1_L1 + " text not null, " +
                    VERBES_COL_PHRASE_1_L2 + " text not null, " +
                    VERBES_COL_PHRASE_2_L1 + " text not null, " +
                    VERBES_COL_PHRASE_2_L2 + " text not null, " +
                    VERBES_COL_OK_L1 + " text not null, " +
                    VERBES_COL_OK_L2 + " text not null, " +
                    VERBES_COL_PASSE_L1 + " text not null, " +
                    VERBES_COL_PASSE_L2 + " text not null, " +
                    VERBES_COL_FAVORI + " text not null, " +
                    VERBES_COL_FAIT + " text not null" + ");";

    /**
     * Tag for the debug log messages in this class, except in onUpgrade, which logs under its own
     * tag.
     */
    String TAG = "phm";

    /**
     * Marker strings for the flag columns. fait is the value that the FAVORI and PASSE queries
     * match on. Rows from onCreate hold 0 in those columns, so they match only after update_verbe
     * has written this value.
     */
    String pas_fait = "N";
    String fait = "O";

    /**
     * Only records the file name and version; no file is opened yet. A null factory makes SQLite
     * use its default cursor factory.
     */
    public Database_Verbes(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_NEW_VERSION);
    }

    /**
     * Runs when the database file has no schema yet, and again from onUpgrade after both tables
     * are dropped. It creates table_niveaux with 12 level rows, then table_verbes with 150 verb
     * rows. SQLiteOpenHelper wraps this call in a transaction, so a failing statement such as a
     * badly quoted INSERT rolls everything back and the next open retries from scratch.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        Log.d(TAG, "CREATE_TABLE_NIVEAU");
        // The table must exist before the INSERT statements below run against it.
        db.execSQL(CREATE_TABLE_NIVEAUX);
        Log.d(TAG, "INSERT TABLE_NIVEAUX");

        // Passing null first lets autoincrement assign the ID, so these rows get IDs 1 to 12 in
        // this order on a fresh table. The three zeros fill OK, PASSE and TOTAL. The label, for
        // example 'Niveau 3', is the same text that verb rows carry in their NIVEAU column.
        db.execSQL("INSERT INTO table_niveaux VALUES(null, 'Niveau 1', 0, 0, 0)");
        db.execSQL("INSERT INTO table_niveaux VALUES(null, 'Niveau 2', 0, 0, 0)");
        db.execSQL("INSERT INTO table_niveaux VALUES(null, 'Niveau 3', 0, 0, 0)");
        db.execSQL("INSERT INTO table_niveaux VALUES(null, 'Niveau 4', 0, 0, 0)");
        db.execSQL("INSERT INTO table_niveaux VALUES(null, 'Niveau 5', 0, 0, 0)");
        db.execSQL("INSERT INTO table_niveaux VALUES(null, 'Niveau 6', 0, 0, 0)");
        db.execSQL("INSERT INTO table_niveaux VALUES(null, 'Niveau 7', 0, 0, 0)");
        db.execSQL("INSERT INTO table_niveaux VALUES(null, 'Niveau 8', 0, 0, 0)");
        db.execSQL("INSERT INTO table_niveaux VALUES(null, 'Niveau 9', 0, 0, 0)");
        db.execSQL("INSERT INTO table_niveaux VALUES(null, 'Niveau 10', 0, 0, 0)");
        db.execSQL("INSERT INTO table_niveaux VALUES(null, 'Niveau 11', 0, 0, 0)");
        db.execSQL("INSERT INTO table_niveaux VALUES(null, 'Niveau 12', 0, 0, 0)");

        // Created only after the level rows are in place. The two tables share the level labels as
        // plain text with no foreign key, so SQLite does not check that a verb's level exists in
        // table_niveaux.
        Log.d(TAG, "CREATE_TABLE_VERBES");
        db.execSQL(CREATE_TABLE_VERBES);
        Log.d(TAG, "INSERT TABLE_VERBES");

        // Insert data
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'accepter', 'to accept', '', '', 'Tu acceptes de payer la facture ?', 'Do you accept to pay the bill ?', 'Je ne peux pas accepter ça.', 'I can''t accept it.', 0 , 0 , 0 , 0, 0, 0)");
        // An apostrophe inside a value is written as two single quotes, the SQL escape within a
        // quoted literal, so 'l''ajouter' is stored as l'ajouter. A single unescaped apostrophe
        // would end the literal early and make execSQL throw. The six trailing zeros fill OK_L1,
        // OK_L2, PASSE_L1, PASSE_L2, FAVORI and FAIT.
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'ajouter', 'to add', '', '', 'As-tu quelque chose à ajouter ?', 'Do you have anything to add ?', 'Je vais l''ajouter à la liste.', 'I will add it to the list.', 0 , 0 , 0 , 0, 0, 0)");
        // Empty comment fields are written as '' rather than null because both comment columns are
        // declared not null. A null there would abort onCreate.
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'être d''accord', 'to agree', '', '', 'Êtes-vous d''accord ?', 'Do you agree ?', 'Non, je ne suis pas d''accord.', 'No , I don''t agree.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'autoriser', 'to allow', '', '', 'Suis-je autorisé à parler ?', 'Am I allowed to talk ?', 'On n''a pas le droit de se garer ici.', 'It is not allowed to park here.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'répondre', 'to answer', '', '', 'Pourquoi ne réponds-tu pas ?', 'Why are you not answering ?', 'Il répond à la question.', 'He is answering the question.', 0 , 0 , 0 , 0, 0, 0)");
        // COMMENT_L1 is filled only for some verbs, such as 'quelque part' here. COMMENT_L2 is
        // left empty in these rows.
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 5', 'arriver', 'to arrive', 'quelque part', '', 'Il est arrivé à 20 heures.', 'He arrived at 8 PM.', 'Je suis arrivé à Berlin.', 'I have arrived in Berlin.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'demander', 'to ask', '', '', 'Puis-je poser une question ?', 'May I ask a question ?', 'Dès fois je me le demande aussi.', 'Sometimes I''m asking it also to me.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'éviter', 'to avoid', '', '', 'Je ne peux pas l''éviter.', 'I cannot avoid it.', 'Je vais essayer de l''éviter.', 'I will try to avoid him.', 0 , 0 , 0 , 0, 0, 0)");
        // A phrase that starts with a quotation mark is written with three single quotes: the
        // first opens the literal and the next two store one apostrophe. The stored French text
        // therefore begins with 'être and ends with question' (Shakespeare).
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'être', 'to be', '', '', '''être ou ne pas être, là est la question'' (Shakespeare)', '''To be, or not to be, that is the question''  (Shakespeare)', 'Est-ce que tout le monde écoute ?', 'Is everyone listening ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'devenir', 'to become', '', '', 'Tu es tombé malade lundi.', 'You became ill on Monday.', 'Je vais devenir célèbre.', 'I''m about to become famous.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 9', 'commencer', 'to begin', '', '', 'C''est seulement le commencement.', 'This is only the beginning.', 'Il a commencé à jouer au football quand il avait cinq ans.', 'He began playing football when he was five years old.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'croire', 'to believe', '', '', 'Je crois qu''il va bientôt pleuvoir.', 'I believe it will rain soon.', 'Il semble qu''il ne vous croit pas.', 'It seems he not believing you.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'appartenir', 'to belong', '', '', 'C''est à moi.', 'It belongs to me.', 'Non, c''est à moi.', 'No, it is belonging to me.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'appeler', 'to call', 'quelqu''un au téléphone', '', 'Je t''appelle.', 'I''m calling you.', 'On appela la police.', 'We called the police.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'pouvoir', 'to can', 'avoir la possibilité de', '', 'Oui, nous pouvons !', 'Yes, we can !', 'On peut commencer.', 'We can begin.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'faire attention', 'to care', 'prendre soin', '', 'Prends soin de toi.', 'Take care.', 'Prend soin des enfants.', 'Take care of the children.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'porter', 'to carry', 'soulever', '', 'Il porte un sac.', 'He is carrying a bag.', 'Ce train transporte des déchets nucléaires.', 'This train is carrying nuclear waste.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 9', 'attraper', 'to catch', '', '', 'Attrappe autant de biscuits que tu peux !', 'Catch as many biscuits as you can !', 'Nous avons pris le dernier bus.', 'We caught the last bus.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'changer', 'to change', '', '', 'Je ne changerai pas d''avis.', 'I will not change my mind.', 'Je voudrais changer 50 $.', 'I''d like to change $50.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'vérifier', 'to check', '', '', 'Pouvez-vous vérifier celà pour moi ?', 'Could you please check that for me ?', 'Oui, je vais le vérifier pour vous.', 'Yes, I will check it for you.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 9', 'choisir', 'to choose', '', '', 'Je peux choisir la couleur.', 'I can choose the colour.', 'Puis-je choisir pour moi-même ?', 'May I choose for myself ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'venir', 'to come', '', '', 'Je viens tout de suite.', 'I''m coming immediatelly.', 'Viens à mon bureau.', 'Come to my desk.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 5', 'continuer', 'to continue', '', '', 'Ca ne peut plus continuer comme celà.', 'It cannot continue like this.', 'Le chien ne veux plus continuer.', 'The dog does not want anymore to continue.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'créer', 'to create', '', '', 'Je l''ai créé moi-même.', 'I created it myself.', 'Je vais créer trois fichiers.', 'I will create three files.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 7', 'pleurer', 'to cry', '', '', 'Pourquoi pleures-tu ?', 'Why are you crying ?', 'Je pleure car il pleut.', 'I''m crying because it is raining.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'décider', 'to decide', '', '', 'Je veux décider moi-même.', 'I want to decide myself.', 'Alors décide rapidement.', 'Then decide quickly.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'dépendre', 'to depend', '', '', 'Celà dépend de toi.', 'It depends on you.', 'Non, ça ne dépend pas de moi.', 'No, it does not depends on me.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'mourir', 'to die', '', '', 'Il va mourir.', 'He is going to die.', 'Il est mort hier.', 'He died yesterday.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'discuter', 'to discuss', '', '', 'comme convenu', 'as per discussed', 'J''ai discuté à ce propos avec ma femme.', 'I discussed the matter with my wife.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'faire', 'to do', '', '', 'Ca fait quatre euros cinquante.', 'It costs four euros and fifty cents.', 'Que fais-tu demain ?', 'What are you doing tomorrow ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'dessiner', 'to draw', '', '', 'Je dessine un cercle.', 'I''m drawing a circle.', 'Il dessine avec un crayon à papier.', 'He is drawing with a pencil.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'boire', 'to drink', '', '', 'Bois tu du café ou du thé ?', 'Do you drink coffee or tea ?', 'Que veux-tu boire ?', 'What do you want to drink ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'manger', 'to eat', '', '', 'Que veux-tu manger ?', 'What do you want to eat ?', 'On a déjà mangé.', 'We have eaten already.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 7', 'aimer', 'to enjoy', 's''amuser', '', 'Est-ce que vous avez aimé le film ?', 'Did you enjoy the film ?', 'Je me suis vraiment bien amusé.', 'I really enjoyed myself.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'exister', 'to exist', '', '', 'Les martiens n''existent pas.', 'Aliens do not exist.', 'Le problème n''existe que dans ta tête, Paul.', 'The problem only exists in your head, Paul.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'expliquer', 'to explain', '', '', 'Peux-tu m''expliquer ce que celà veux dire ?', 'Can you explain to me what that means ?', 'Tu n''as pas besoin de me l''expliquer.', 'You do not have to explain it to me.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 5', 'tomber', 'to fall', 'chuter', '', 'tomber sur les genoux', 'to fall on one''s knees.', 'Il tombe dans l''eau.', 'He falls in the water.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'nourrir', 'to feed', '', '', 'As-tu déjà nourri le chien ?', 'Have you fed the dog yet ?', 'Il y a dix bouches à nourrir.', 'There are ten mouths to feed.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 7', 'sentir', 'to feel', 'pressentir', '', 'Elle commença à se sentir vraiment malade.', 'She started to feel really sick.', 'Je me sens mal.', 'I''m feeling bad.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 9', 'trouver', 'to find', '', '', 'Je trouve que l''acteur a bien joué.', 'I think the actor played well.', 'retrouver son chemin', 'to find one''s way again.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 9', 'finir', 'to finish', '', '', 'Je dois finir mon travail.', 'I have to finish my work.', 'As-tu fini ?', 'Are you finished ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 9', 'suivre', 'to follow', '', '', 'Suis-moi !', 'Follow me !', 'Quelqu''un nous suit.', 'Somebody is following us.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'obliger', 'to force', '', '', 'Ne te force surtout pas !', 'Don''t force yourself ! ', 'Elle s''obligea à être polie avec eux.', 'She forced herself to be polite to them.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 9', 'oublier', 'to forget', '', '', 'J''ai oublié la clé !', 'I forgot the key.', 'Tu n''as rien oublié ?', 'Don''t you forget anything ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'pardonner', 'to forgive', '', '', 'Pardonne-moi !', 'Forgive me !', 'Je ne te pardonnerai jamais.', 'I will never forgive you.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'obtenir', 'to get', '', '', 'J''espère avoir une bonne note.', 'I hope to get a good mark.', 'Tu ne vas pas l''avoir.', 'You will not get it.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'donner', 'to give', '', '', 'La vache nous donne du lait et du beurre.', 'The cow gives us milk and butter.', 'Pourquoi certaines chansons me donnent la chair de poule ?', 'Why do certain songs give me the chills ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 5', 'partir', 'to go', '', '', 'Je m''en vais.', 'I''m going.', 'Je dois partir demain.', 'I need to go tomorrow.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'grandir', 'to grow', 'pousser', '', 'Les profits de la société ont augmenté de 5% l''année dernière.', 'The company profits grew by 5% last year.', 'Il a grandi dans mon estime.', 'He has grown in my esteem.', 0 , 0 , 0 , 0, 0, 0)");
        // Several French entries repeat with a different English verb, such as arriver for to
        // arrive, to happen and to occur. The table has no unique constraint, so each becomes its
        // own row with its own ID.
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 5', 'arriver', 'to happen', 'se passer', '', 'Dis-moi ce qui s''est passé.', 'Tell me what happened.', 'Il ne s''est rien passé.', 'Nothing happened.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 7', 'détester', 'to hate', '', '', 'Je déteste mes collègues et mon travail !', 'I hate my colleagues and my work !', 'J''ai détesté l''école.', 'I hated school.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'avoir', 'to have', '', '', 'J''ai mal au ventre.', 'I have a belly ache.', 'J''ai reçu une lettre de mon père.', 'I had a letter from my father.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 6', 'entendre', 'to hear', '', '', 'Vous m''entendez ?', 'Can you hear me ?', 'Je ne vous entends pas.', 'I can''t hear you.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 9', 'aider', 'to help', '', '', 'Au secours !', 'Help !', 'Elle veut aider sa mère.', 'She wants to help her mother.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 9', 'cacher', 'to hide', '', '', 'Où se cache-t-il ?', 'Where is he hiding ?', 'Il est caché sous la table.', 'He is hidden under the table.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'tenir', 'to hold', '', '', 'Un moment s''il vous plaît (au téléphone).', 'Hold on please.', 'Donne-moi la main pour traverser la rue.', 'Hold my hand while we cross the street.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 7', 'espérer', 'to hope', '', '', 'J''espère qu''elle va ajouter quelque chose.', 'I hope she will add something.', 'J''espère avoir une bonne note.', 'I hope to get a good mark.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 7', 'imaginer', 'to imagine', '', '', 'Qu''est-ce que tu imagines ?', 'What do you imagine ?', 'Imagine que tu es allongé sur une plage.', 'Imagine that you are lying on a beach.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'améliorer', 'to improve', '', '', 'Ton français s''améliore.', 'Your French is improving.', 'Je voudrais améliorer mon anglais.', 'I would like to improve my English.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 7', 'avoir l''intention', 'to intend', '', '', 'Qu''as-tu l''intention de faire ?', 'What do you intend to do ?', 'J''ai l''intention de partir.', 'I intend to leave.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'se présenter', 'to introduce', '', '', 'Puis-je te présenter ma femme ?', 'May I introduce you my wife ?', 'Autorisez-moi à me présenter.', 'Let me introduce myself.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 9', 'inviter', 'to invite', '', '', 'Je t''invite.', 'I invite you.', 'Combien de personnes as-tu invité ?', 'How many people did you invite ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 5', 'sauter', 'to jump', '', '', 'Ils sautaient dans l''eau l''un après l''autre.', 'They were jumping in the water one after another.', 'Comment puis-je apprendre à sauter plus haut ?', 'How can I learn to spring higher ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'garder', 'to keep', '', '', 'Garde le pour toi.', 'Keep it for you.', 'Je vais le garder.', 'I will keep it.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'savoir', 'to know', '', '', 'Je ne sais pas.', 'I don''t know.', 'Je le savais dès le début.', 'I knew it from the beginning.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'durer', 'to last', '', '', 'Combien de temps durent les vacances ?', 'How long does the holiday last ?', 'Ca peut durer des mois !', 'This can last for months !', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 7', 'rire', 'to laugh', '', '', 'Les enfants rient.', 'The children are laughing.', 'Pourquoi ries-tu ?', 'Why are you laughing ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'apprendre', 'to learn', '', '', 'J''apprend l''allemand.', 'I''m learning German.', 'Elle apprend à dancer.', 'She learns to dance.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 5', 'laisser', 'to leave', '', '', 'Laisse-moi tranquille !', 'Leave me alone !', 'Laisser le robinet ouvert', 'To leave the tap on.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'laisser', 'to let', '', '', 'Laissez-moi regarder.', 'Let me have a look.', 'Laissez-moi vous expliquer', 'Let me explain.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 9', 'mentir', 'to lie', '', '', 'Mens-tu ou dis-tu la vérité ?', 'Are you lying or telling me the truth ?', 'Je dis toujours la vérité, même quand je mens !', 'I always tell the truth, even when I lie.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 7', 'bien aimer', 'to like', '', '', 'Je t''aime bien.', 'I like you.', 'Je n''aime pas la bière.', 'I don''t like beer.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'écouter', 'to listen', '', '', 'Tu m''écoutes ?', 'Are you listening to me ?', 'Qu''est-ce que tu écoutes ?', 'What are you listening ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'vivre', 'to live', '', '', 'Sa fille vit à Paris.', 'Her daughter lives in Paris.', 'vivre en Suisse', 'to live in Switzerland.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 6', 'regarder', 'to look', '', '', 'Regarde !', 'Look !', 'Regarde ce que j''ai trouvé !', 'Look at what I found !', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 9', 'perdre', 'to lose', 'quelque chose', '', 'Tu as perdu !', 'You have lost !', 'J''ai perdu mon chien.', 'I lost my dog.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 7', 'aimer', 'to love', 'éprouver de l''amour', '', 'Je t''aime !', 'I love you !', 'Est-ce que tu m''aimes ?', 'Do you love me ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'faire', 'to make', '', '', 'Fabriqué en France', 'Made in France', 'Celà ne fait pas de différence.', 'It makes no difference.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'compter', 'to count', '', '', 'Je vais compter jusqu''à dix.', 'I will count to ten.', 'Paul ne sait pas encore compter.', 'Paul can''t count yet.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'compter', 'to matter', 'être important', '', 'Du moment que tu soit heureux, c''est tout ce qui compte.', 'As long as you''re happy, that''s all that matters.', 'Ta santé, c''est ça qui est important.', 'Your health is what matters.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'pouvoir', 'to may', '', '', 'Puis-je poser une question ?', 'May I ask a question ?', 'Oui, tu peux.', 'Yes, you may.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'vouloir dire', 'to mean', '', '', 'Que veux-tu dire ?', 'What do you mean ?', 'Je veux dire que je m''en vais.', 'I mean I''m going.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'rencontrer', 'to meet', '', '', 'Enchanté !', 'Nice to meet you !', 'Je l''ai rencontré à la gare.', 'I met him at the train station.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'déranger', 'to mind', 'être égal', '', 'Ça m''est égal ce qu''on mange au dîner.', 'I don''t mind what we have for dinner.', 'Ca te dérange si je pars maintenant ?', 'Do you mind if I go now ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 9', 'manquer', 'to miss', '', '', 'Tu m''as manqué.', 'I missed you.', 'Tu as raté la cible.', 'You missed the target.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 5', 'bouger', 'to move', '', '', 'Je ne veux pas bouger.', 'I don''t want to move.', 'J''ai déménagé à Berlin.', 'I moved to Berlin.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'devoir', 'to must', '', '', 'Tu dois faire ça pour moi.', 'You must do it for me.', 'Je dois rester à la maison ce soir.', 'I must stay at home tonight.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'avoir besoin de', 'to need', '', '', 'De quoi as-tu besoin ?', 'What do you need ?', 'Il faut que l''on parle de Kevin.', 'We need to talk about Kevin.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 6', 'apercevoir', 'to notice', 'remarquer', '', 'Je ne m''en suis pas aperçu.', 'I didn''t notice that.', 'Avez-vous remarqué quelque chose de spécial ?', 'Did you notice anything special ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'arriver', 'to occur', 'se passer', '', 'C''est arrivé alors que je n''étais pas à la maison.', 'It occurred while I was not at home.', 'Ca arrive deux fois par an.', 'It is occurring twice a year.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'offrir', 'to offer', 'donner', '', 'Je t''envoie un arc en ciel.', 'I send you a rainbow.', 'Ils ne m''ont pas encore proposé le job.', 'They haven''t offered me the job yet.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'commander', 'to order', 'au restaurant', '', 'Nous sommes prêts à commander.', 'We''re ready to order.', 'J''ai déjà commandé.', 'I''ve order already. ', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 9', 'jouer', 'to play', '', '', 'Ils ont joué au tennis deux fois cette semaine.', 'They have played tennis two times this week.', 'Elle joue tous les soirs au foot.', 'She plays football every evening.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 7', 'préférer', 'to prefer', '', '', 'Que préfères-tu ?', 'What do you prefer ?', 'Je préfère travailler le soir.', 'I prefer to work in the evening.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'préparer', 'to prepare', '', '', 'J''ai préparé quelque chose pour toi.', 'I prepared something for you.', 'Il faut que je me prépare.', 'I need to prepare myself.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'promettre', 'to promise', '', '', 'Je promets qu''il ne va rien se passer de mal.', 'I promise nothing bad will happen. ', 'Promets de ne rien dire à personne !', 'Promise not to tell anyone !', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'tirer', 'to pull', '', '', 'Je tirai sur la corde pour voir si elle était solide.', 'I pulled on the rope to see if it was secure.', 'Il lui a tiré les cheveux.', 'He pulled her hair.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'pousser', 'to push', '', '', 'Il a écarté les branches.', 'He pushed the branches apart.', 'Elle ouvrit la porte.', 'She pushed the door open.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'poser', 'to put', 'un livre', '', 'Je mets le livre sur la table.', 'I put the book on the table.', 'Remettez de l''eau à chauffer.', 'Put some more water on to boil.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'atteindre', 'to reach', '', '', 'Je ne peux pas la joindre.', 'I can''t reach her.', 'Vous pouvez me joindre par mail.', 'You can reach me per mail.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'lire', 'to read', '', '', 'Elle lit un livre.', 'She is reading a book.', 'J''ai lu quelque part que ...', 'I have read somewhere that …', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 6', 'réaliser', 'to realize', '', '', 'Je me suis rendu compte que j''étais seul.', 'I realized I was alone.', 'Je réalise qu''il faut que je parte.', 'I realize I need to go.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'recevoir', 'to receive', '', '', 'J''ai reçu une réponse positive.', 'I received a positive answer.', 'Son premier poème n''a pas reçu un bon acceuil.', 'Her first poem was not well received.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'refuser', 'to refuse', '', '', 'On lui a refusé l''entrée.', 'He was refused entry.', 'Elle refuse d''accepter qu''il y a un problème.', 'She refuses to accept that there is a problem.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 5', 'rester', 'to remain', '', '', 'Il reste trois chevaux.', 'Three horses remain.', 'Il restait très peu de la maison après l''incendie.', 'Very little of the house remained after the fire.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 7', 'se souvenir', 'to remember', '', '', 'Je ne me souviens pas de son nom.', 'I can''t remember his name.', 'Vous souvenez-vous de ce qu''elle a dit ?', 'Can you remember what she said ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'enlever', 'to remove', '', '', 'Pouvez-vous s''il vous plaît enlever votre sac ?', 'Could you please remove your bag ?', 'Elle enlève sa veste.', 'She removes her jacket.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'répéter', 'to repeat', '', '', 'Pouvez-vous répéter la question s''il vous plaît ?', 'Could you please repeat the question ?', 'Ne le répétez à personne !', 'Don''t repeat it to anyone !', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'remplacer', 'to replace', '', '', 'Je vais bientôt remplacer cette vieille chaise.', 'I will soon replace this old chair.', 'Est-ce qu''ils ont déjà trouvé quelqu''un pour me remplacer ?', 'Have they found anyone to replace me yet ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'répondre', 'to reply', '', '', 'Elle ne me répond pas.', 'She is not replying to me.', '''Je sais'', répondit Paul tranquillement.', '''I know,'' Paul replied quietly.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 5', 'se lever', 'to rise', 'soleil', '', 'Le soleil se lève.', 'The sun is rising.', 'L''avion s''éleva doucement.', 'The plane rose slowly into the air.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 5', 'courrir', 'to run', '', '', 'Peux-tu courrir aussi vite que Paul ?', 'Can you run as fast as Paul ?', 'Le chien court vite.', 'The dog is running fast.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'sauver', 'to save', '', '', 'Ca me sauve la vie.', 'It saves my live.', 'Sauvegardez vos données.', 'Save your data.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'dire', 'to say', '', '', 'Que voulez-vous dire ?', 'What do you want to say ?', 'J''ose dire que tu ne me dis pas la vérité.', 'I dare say you are not telling me the truth.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 6', 'voir', 'to see', '', '', 'J''ai vu Paul hier.', 'I saw Paul yesterday.', 'Je ne l''avais jamais vu avant.', 'I had never seen him before.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 6', 'sembler', 'to seem', '', '', 'Il semble qu''il ne vous croit pas.', 'It seems he not believing you.', 'Il semble avoir des problèmes.', 'It seems he is in trouble.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'envoyer', 'to send', '', '', 'Je vais vous l''envoyer demain.', 'I will send it to you tomorrow.', 'Je vais vous envoyer une copie du rapport.', 'I''ll send you a copy of the report.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'partager', 'to share', '', '', 'Je vais partager ce secret avec vous.', 'I will share this secret with you.', 'Pouvez-vous partager votre bureau s''il vous plaît ?', 'Could you please share your desk ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'crier', 'to shout', '', '', ' Ne criez pas !', 'Don''t shout !', 'Il me crie dessus.', 'He is shouting at me.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 6', 'montrer', 'to show', '', '', 'Il montre de l''intérêt.', 'He is showing interest.', 'Montre moi le chemin.', 'Show me the way.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 's''asseoir', 'to sit', '', '', 'Je m''assois sur la chaise.', 'I''m sitting on the chair.', 'Assis-toi !', 'Sit down !', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'dormir', 'to sleep', '', '', 'J''étais très fatigué, mais je ne pouvais pas dormir.', 'I was very tired, but I could not sleep.', 'Dors bien !', 'Sleep well !', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 7', 'sourire', 'to smile', '', '', 'Il me sourit toujours.', 'He is always smiling to me.', 'Il me regarde mais ne sourit pas.', 'He is looking at me but he is not smiling.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 7', 'sembler', 'to sound', '', '', 'Ca me semble bizzare.', 'It sounds weird to me.', 'On dirait que tu as pris froid.', 'It sounds as if you''re getting a cold.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'parler', 'to speak', '', '', 'Parles-tu allemand couramment ?', 'Do you speak German fluently ?', 'Il parle couramment trois langues.', 'He speaks 3 languages fluently.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'être debout', 'to stand', 'en position verticale', '', 'être debout dans le noir', 'standing in the dark', 'une ovation debout', 'a standing ovation', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 9', 'commencer', 'to start', '', '', 'A quelle heure commence-t-on ?', 'What time do we start ?', 'Ils ont déjà commencé.', 'They already started.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 5', 'rester', 'to stay', '', '', 'Je reste à la maison.', 'I stay at home.', 'Je dois rester à la maison ce soir.', 'I must stay at home tonight.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 5', 'arrêter', 'to stop', '', '', 'Arrêtez-vous ici s''il vous plaît.', 'Please stop here.', 'Je veux arrêter de fumer.', 'I want to stop smoking.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'étudier', 'to study', '', '', 'Etudier en Allemagne', 'To study in Germany.', 'J''ai étudié à Paris.', 'I studied in Paris.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 7', 'supposer', 'to suppose', '', '', 'Je suppose qu''il va bientôt arriver.', 'I suppose he will soon arrive.', 'Paul supposa qu''il devait avoir 70 ans environ.', 'He was about 70, Paul supposed.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 5', 'prendre', 'to take', '', '', 'Je prends le livre.', 'I take the book.', 'prendre un bain', 'To take a bath.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'parler', 'to talk', '', '', 'Il faut que je te parle.', 'I need to talk to you.', 'Je pense que nous devrions en parler demain.', 'I think we should talk about it tomorrow.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'enseigner', 'to teach', '', '', 'Que puis-je t''enseigner ?', 'What can I teach you ?', 'Je vais t''enseigner l''allemand.', 'I will teach you German.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'raconter', 'to tell', '', '', 'Le grand-père nous raconte de belles histoires.', 'The grandfather tells us nice stories.', 'On m''a raconté que …', 'Somebody told me that …', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'tester', 'to test', '', '', 'Le but de l''examen est de tester vos qualités d''écriture.', 'The aim of the examination is to test your writing skills.', 'Je vais vous interroger sur vos connaissances en français.', 'I will test you on your knowledge of French.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'remercier', 'to thank', '', '', 'Je te remercie !', 'I thank you !', 'Merci !', 'Thanks !', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 2', 'penser', 'to think', '', '', 'A quoi pensez-vous ?', 'What are you thinking about ?', 'Je pensais que tu plaisantais !', 'I thought you were kidding !', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'essayer', 'to try', '', '', 'Essaie encore !', 'Try again !', 'Je vais essayer de l''éviter.', 'I will try to avoid him.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'comprendre', 'to understand', '', '', 'Je ne comprends pas.', 'I don''t understand.', 'Je n''ai pas compris.', 'I did not understand.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 4', 'utiliser', 'to use', '', '', 'Je ne l''utilise pas.', 'I''m not using it.', 'Tu as encore pris toute l''eau chaude.', 'You''ve used all the hot water again.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 5', 'attendre', 'to wait', 'patiemment', '', 'Le taxi attend.', 'the taxi is waiting.', 'Le chien m''atend.', 'The dog is waiting for me.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 5', 'se promener', 'to walk', '', '', 'On va se promener.', 'We are going for a walk.', 'Je ne veux pas aller me promener.', 'I don''t want to go to walk.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 8', 'vouloir', 'to want', '', '', 'Je veux décider moi-même.', 'I want to decide myself.', 'Que veux-tu boire ?', 'What do you want to drink ?', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 6', 'regarder', 'to watch', '', '', 'Je préfère regarder.', 'I prefer to watch.', 'Je vais regarder 2 films.', 'I will watch 2 movies.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 9', 'gagner', 'to win', '', '', 'Si je gagne, je t''achète une nouvelle voiture.', 'If I win, I buy you a new car.', 'Et le gagnant est …', 'And the winner is …', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 3', 'souhaiter', 'to wish', '', '', 'Nous vous souhaitons bonne chance !', 'We wish you good luck !', 'Je voudrais être riche !', 'I wish I was rich !', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'travailler', 'to work', '', '', 'Je ne travaille pas le dimanche.', 'I''m not working on sundays.', 'Je préfère travailler le soir.', 'I prefer to work in the evening.', 0 , 0 , 0 , 0, 0, 0)");
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'écrire', 'to write', '', '', 'Aujourd''hui il écrit des livres.', 'Nowadays he writes books.', 'Est-ce que c''est bien écrit ?', 'Is it well written ?', 0 , 0 , 0 , 0, 0, 0)");
        // Last row of the fixed list. On a fresh table the IDs follow insertion order. A row
        // appended here gets the next ID, while a row inserted higher up shifts the IDs of every
        // later row on new installs.
        db.execSQL("INSERT INTO table_verbes VALUES(null,'Niveau 1', 'peindre', 'to paint', '', '', 'Il a peint le mur.', 'He has painted the wall.', 'Lave le plafond avant de commencer à peindre.', 'Wash the ceiling before you start to paint.', 0 , 0 , 0 , 0, 0, 0)");

    }

    /**
     * Called by SQLiteOpenHelper when the file's stored version is lower than 18. It does not
     * migrate data. Both tables are dropped and onCreate rebuilds them, so rows added through
     * insert_verbe or insert_niveau and all values written by update_verbe are replaced by the
     * fixed data with zeroed counters.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldversion, int newVersion) {
        Log.d("TaskDBAdapter", "Upgrading from version " + oldversion + " + " + newVersion);
        // IF EXISTS stops the drop from throwing when a table is absent from the file, so the
        // rebuild still runs.
        db.execSQL("DROP TABLE IF EXISTS table_niveaux");
        db.execSQL("DROP TABLE IF EXISTS table_verbes");

        // Runs inside the same upgrade transaction. The new version number is stored only once
        // onCreate finishes without error; otherwise the upgrade is tried again at the next open.
        onCreate(db);
    }

    /**
     * Adds one verb row from a Verbes object, with the ID chosen by SQLite. Values are keyed by
     * column name, so their order here does not matter, unlike the positional INSERTs in onCreate.
     */
    public void insert_verbe(Verbes verbes) {
        // Getting the writable database can itself trigger onCreate or onUpgrade if this is the
        // first access through the helper.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Each getter's result goes under its column name. A null from any getter conflicts with
        // the not null declaration, and the row is not stored.
        values.put(VERBES_COL_NIVEAU, verbes.get_NIVEAU());
        values.put(VERBES_COL_L1, verbes.get_L1());
        values.put(VERBES_COL_L2, verbes.get_L2());
        values.put(VERBES_COL_COMMENT_L1, verbes.get_COMMENT_L1());
        values.put(VERBES_COL_COMMENT_L2, verbes.get_COMMENT_L2());
        values.put(VERBES_COL_PHRASE_1_L1, verbes.get_PHRASE_1_L1());
        values.put(VERBES_COL_PHRASE_1_L2, verbes.get_PHRASE_1_L2());
        values.put(VERBES_COL_PHRASE_2_L1, verbes.get_PHRASE_2_L1());
        values.put(VERBES_COL_PHRASE_2_L2, verbes.get_PHRASE_2_L2());
        values.put(VERBES_COL_OK_L1, verbes.get_OK_L1());
        values.put(VERBES_COL_OK_L2, verbes.get_OK_L2());
        values.put(VERBES_COL_PASSE_L1, verbes.get_PASSE_L1());
        values.put(VERBES_COL_PASSE_L2, verbes.get_PASSE_L2());
        values.put(VERBES_COL_FAVORI, verbes.get_FAVORI());
        values.put(VERBES_COL_FAIT, verbes.get_FAIT());

        // insert returns the new row ID, or -1 when the row cannot be stored. That value is not
        // passed back, so callers of insert_verbe do not learn the new verb's ID.
        db.insert(TABLE_VERBES, null, values);
        // Closes the connection after the single write; the next call through the helper opens it
        // again.
        db.close();
    }

    /**
     * Overwrites all fifteen non-ID columns of the row whose ID equals col_id; there is no partial
     * update. A caller that changes one flag must pass the current values of the other columns. A
     * 16-column row from the read methods already lines up: indices 1 to 15 follow the same order
     * as these parameters, and index 0 is the ID to pass as col_id.
     */
    public void update_verbe(String col_id, String col_niveau, String col_L1, String col_L2, String col_comment_L1, String col_comment_L2, String col_phrase_1_L1, String col_phrase_1_L2, String col_phrase_2_L1, String col_phrase_2_L2, String col_ok_L1, String col_ok_L2, String col_passe_L1, String col_passe_L2, String col_favori, String col_fait) {

        SQLiteDatabase db = this.getWritableDatabase();
        // ID is not among the keys, so the update never changes the row's own key.
        ContentValues values = new ContentValues();
        values.put(VERBES_COL_NIVEAU, col_niveau);
        values.put(VERBES_COL_L1, col_L1);
        values.put(VERBES_COL_L2, col_L2);
        values.put(VERBES_COL_COMMENT_L1, col_comment_L1);
        values.put(VERBES_COL_COMMENT_L2, col_comment_L2);
        values.put(VERBES_COL_PHRASE_1_L1, col_phrase_1_L1);
        values.put(VERBES_COL_PHRASE_1_L2, col_phrase_1_L2);
        values.put(VERBES_COL_PHRASE_2_L1, col_phrase_2_L1);
        values.put(VERBES_COL_PHRASE_2_L2, col_phrase_2_L2);
        values.put(VERBES_COL_OK_L1, col_ok_L1);
        values.put(VERBES_COL_OK_L2, col_ok_L2);
        values.put(VERBES_COL_PASSE_L1, col_passe_L1);
        values.put(VERBES_COL_PASSE_L2, col_passe_L2);
        values.put(VERBES_COL_FAVORI, col_favori);
        values.put(VERBES_COL_FAIT, col_fait);

        // Lowercase id still matches the ID column because SQLite column names are
        // case-insensitive. The ID is bound as text such as "7" and compared as the integer 7
        // through the column's integer affinity. An ID with no matching row updates nothing and
        // raises no error. A null col_id becomes the text "null" through String.valueOf and
        // likewise matches no row.
        db.update(TABLE_VERBES, values, "id = ?", new String[]{String.valueOf(col_id)});
        // The number of updated rows returned by update is discarded, so a miss is
        // indistinguishable from a hit.
        db.close();
    }

    /**
     * Adds one row to table_niveaux from a Niveaux object, with the ID chosen by SQLite. Existing
     * labels are not checked, so inserting 'Niveau 3' again gives a second row with that label.
     */
    public void insert_niveau(Niveaux niveau) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(NIVEAUX_COL_NIVEAU, niveau.get_NIVEAU());
        values.put(NIVEAUX_COL_OK, niveau.get_OK());
        values.put(NIVEAUX_COL_PASSE, niveau.get_PASSE());
        values.put(NIVEAUX_COL_TOTAL, niveau.get_TOTAL());

        // As in insert_verbe, the returned row ID or -1 is not passed back to the caller.
        db.insert(TABLE_NIVEAUX, null, values);
        db.close();
    }

    /**
     * Returns every verb whose NIVEAU text equals the argument exactly, as a rows-by-16 array. Its
     * columns follow table order, from ID at index 0 to FAIT at index 15. For example, "Niveau 4"
     * returns that level's rows, while "4" or "niveau 4" returns an empty array rather than null,
     * because the default comparison is case-sensitive and exact.
     */
    public String[][] get_verbes_correspondant_au_niveau(String niveau) {
        int[] dimensions = new int[2];
        SQLiteDatabase db = this.getReadableDatabase();
        // A null column list reads every column. The level is bound as a selection argument, so a
        // label containing an apostrophe needs no escaping here.
        Cursor c = db.query(TABLE_VERBES, null, "NIVEAU=?", new String[]{niveau}, null, null, null);
        // The array is sized from the cursor count before the loop, so its row count equals the
        // number of rows the loop visits.
        dimensions[0] = c.getCount();
        dimensions[1] = 16;
        String[][] tableau_niveau = new String[dimensions[0]][dimensions[1]];
        int i = 0;
        // For an empty result, moveToFirst fails and isAfterLast is already true, so the loop body
        // never runs and a 0-by-16 array is returned.
        c.moveToFirst();
        while (c.isAfterLast() == false) {
            // ID is read as an int and turned back into text, so 12 becomes "12". Callers can pass
            // it straight to update_verbe as col_id.
            tableau_niveau[i][0] = (Integer.toString(c.getInt(c.getColumnIndex(VERBES_COL_ID))));
            tableau_niveau[i][1] = (c.getString(c.getColumnIndex(VERBES_COL_NIVEAU)));
            tableau_niveau[i][2] = (c.getString(c.getColumnIndex(VERBES_COL_L1)));
            tableau_niveau[i][3] = (c.getString(c.getColumnIndex(VERBES_COL_L2)));
            tableau_niveau[i][4] = (c.getString(c.getColumnIndex(VERBES_COL_COMMENT_L1)));
            tableau_niveau[i][5] = (c.getString(c.getColumnIndex(VERBES_COL_COMMENT_L2)));
            tableau_niveau[i][6] = (c.getString(c.getColumnIndex(VERBES_COL_PHRASE_1_L1)));
            tableau_niveau[i][7] = (c.getString(c.getColumnIndex(VERBES_COL_PHRASE_1_L2)));
            tableau_niveau[i][8] = (c.getString(c.getColumnIndex(VERBES_COL_PHRASE_2_L1)));
            tableau_niveau[i][9] = (c.getString(c.getColumnIndex(VERBES_COL_PHRASE_2_L2)));
            // Indices 10 to 15 hold the progress and flag columns exactly as stored, "0" for rows
            // untouched since onCreate.
            tableau_niveau[i][10] = (c.getString(c.getColumnIndex(VERBES_COL_OK_L1)));
            tableau_niveau[i][11] = (c.getString(c.getColumnIndex(VERBES_COL_OK_L2)));
            tableau_niveau[i][12] = (c.getString(c.getColumnIndex(VERBES_COL_PASSE_L1)));
            tableau_niveau[i][13] = (c.getString(c.getColumnIndex(VERBES_COL_PASSE_L2)));
            tableau_niveau[i][14] = (c.getString(c.getColumnIndex(VERBES_COL_FAVORI)));
            tableau_niveau[i][15] = (c.getString(c.getColumnIndex(VERBES_COL_FAIT)));

            // i counts array rows in step with the cursor position; both advance once per pass.
            i += 1;
            c.moveToNext();
        }
        // The cursor and the database are closed before returning, so the array is a snapshot, and
        // later writes to the table do not change it.
        c.close();
        db.close();
        return tableau_niveau;
    }

    /**
     * Reads all verb rows with no filter and keeps nine columns per row: ID, NIVEAU, L1 and L2,
     * then OK_L1, OK_L2, PASSE_L1, PASSE_L2 and FAVORI at indices 4 to 8. Comments, phrases and
     * FAIT are left out. The indices therefore differ from the 16-column arrays, for example OK_L1
     * is at 4 here but at 10 there.
     */
    public String[][] get_stats_verbes() {
        Log.d(TAG, "get_stats_verbes()");
        int[] dimensions = new int[2];
        SQLiteDatabase db = this.getReadableDatabase();
        // No ORDER BY is given, so no row order is guaranteed beyond what SQLite's table scan
        // returns.
        Cursor c = db.query(TABLE_VERBES, null, null, null, null, null, null);
        dimensions[0] = c.getCount();
        // The width must equal the highest index written in the loop plus one. Writing index 9
        // with this width would throw ArrayIndexOutOfBoundsException.
        dimensions[1] = 9;
        String[][] tableau_niveau = new String[dimensions[0]][dimensions[1]];
        int i = 0;
        c.moveToFirst();
        while (c.isAfterLast() == false) {
            tableau_niveau[i][0] = (Integer.toString(c.getInt(c.getColumnIndex(VERBES_COL_ID))));
            tableau_niveau[i][1] = (c.getString(c.getColumnIndex(VERBES_COL_NIVEAU)));
            tableau_niveau[i][2] = (c.getString(c.getColumnIndex(VERBES_COL_L1)));
            tableau_niveau[i][3] = (c.getString(c.getColumnIndex(VERBES_COL_L2)));
            tableau_niveau[i][4] = (c.getString(c.getColumnIndex(VERBES_COL_OK_L1)));
            tableau_niveau[i][5] = (c.getString(c.getColumnIndex(VERBES_COL_OK_L2)));
            tableau_niveau[i][6] = (c.getString(c.getColumnIndex(VERBES_COL_PASSE_L1)));
            tableau_niveau[i][7] = (c.getString(c.getColumnIndex(VERBES_COL_PASSE_L2)));
            // FAVORI at index 8 is the last column copied; FAIT is not part of this layout.
            tableau_niveau[i][8] = (c.getString(c.getColumnIndex(VERBES_COL_FAVORI)));

            i += 1;
            c.moveToNext();
        }
        c.close();
        db.close();
        return tableau_niveau;
    }

    /**
     * Returns, for every verb row, only six columns at indices 0 to 5: OK_L1, OK_L2, PASSE_L1,
     * PASSE_L2, FAVORI and FAIT. No ID or text is included, so a row's position in the array is
     * the only link to its verb. With the 150 rows from onCreate, the result is a 150-by-6 array
     * of "0" values.
     */
    public String[][] get_verbes() {
        Log.d(TAG, "get_verbes()");
        int[] dimensions = new int[2];
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_VERBES, null, null, null, null, null, null);
        dimensions[0] = c.getCount();
        // Six columns, matching indices 0 to 5 in the loop; changing this width means changing the
        // loop's indices with it.
        dimensions[1] = 6;
        String[][] tableau_niveau = new String[dimensions[0]][dimensions[1]];
        int i = 0;
        c.moveToFirst();
        while (c.isAfterLast() == false) {
            // Index 0 here is OK_L1, not ID as in the other read methods, so these rows cannot be
            // passed to update_verbe by index.
            tableau_niveau[i][0] = (c.getString(c.getColumnIndex(VERBES_COL_OK_L1)));
            tableau_niveau[i][1] = (c.getString(c.getColumnIndex(VERBES_COL_OK_L2)));
            tableau_niveau[i][2] = (c.getString(c.getColumnIndex(VERBES_COL_PASSE_L1)));
            tableau_niveau[i][3] = (c.getString(c.getColumnIndex(VERBES_COL_PASSE_L2)));
            tableau_niveau[i][4] = (c.getString(c.getColumnIndex(VERBES_COL_FAVORI)));
            tableau_niveau[i][5] = (c.getString(c.getColumnIndex(VERBES_COL_FAIT)));

            i += 1;
            c.moveToNext();
        }
        c.close();
        db.close();
        return tableau_niveau;
    }

    /**
     * Same 16-column layout as get_verbes_correspondant_au_niveau, but it selects rows whose
     * FAVORI equals fait, across all levels. onCreate stores 0 in that column, so a fresh database
     * returns a 0-by-16 array until update_verbe has set FAVORI on some row.
     */
    public String[][] get_verbes_favoris() {
        Log.d(TAG, "get_verbes_favoris() : ");
        int[] dimensions = new int[2];
        SQLiteDatabase db = this.getReadableDatabase();
        // The marker is bound as a selection argument, and the comparison is exact and
        // case-sensitive. A row whose FAVORI holds "o" or "1" is not returned.
        Cursor c = db.query(TABLE_VERBES, null, "FAVORI=?", new String[]{fait}, null, null, null);
        Log.d(TAG, "c.getCount() : " + c.getCount());
        dimensions[0] = c.getCount();
        // Width 16 matches the table's column count, so each row can be handed to update_verbe
        // index by index.
        dimensions[1] = 16;
        String[][] tableau_niveau = new String[dimensions[0]][dimensions[1]];
        int i = 0;
        c.moveToFirst();
        while (c.isAfterLast() == false) {
            tableau_niveau[i][0] = (Integer.toString(c.getInt(c.getColumnIndex(VERBES_COL_ID))));
            tableau_niveau[i][1] = (c.getString(c.getColumnIndex(VERBES_COL_NIVEAU)));
            tableau_niveau[i][2] = (c.getString(c.getColumnIndex(VERBES_COL_L1)));
            tableau_niveau[i][3] = (c.getString(c.getColumnIndex(VERBES_COL_L2)));
            tableau_niveau[i][4] = (c.getString(c.getColumnIndex(VERBES_COL_COMMENT_L1)));
            tableau_niveau[i][5] = (c.getString(c.getColumnIndex(VERBES_COL_COMMENT_L2)));
            tableau_niveau[i][6] = (c.getString(c.getColumnIndex(VERBES_COL_PHRASE_1_L1)));
            tableau_niveau[i][7] = (c.getString(c.getColumnIndex(VERBES_COL_PHRASE_1_L2)));
            tableau_niveau[i][8] = (c.getString(c.getColumnIndex(VERBES_COL_PHRASE_2_L1)));
            tableau_niveau[i][9] = (c.getString(c.getColumnIndex(VERBES_COL_PHRASE_2_L2)));
            tableau_niveau[i][10] = (c.getString(c.getColumnIndex(VERBES_COL_OK_L1)));
            tableau_niveau[i][11] = (c.getString(c.getColumnIndex(VERBES_COL_OK_L2)));
            tableau_niveau[i][12] = (c.getString(c.getColumnIndex(VERBES_COL_PASSE_L1)));
            tableau_niveau[i][13] = (c.getString(c.getColumnIndex(VERBES_COL_PASSE_L2)));
            tableau_niveau[i][14] = (c.getString(c.getColumnIndex(VERBES_COL_FAVORI)));
            tableau_niveau[i][15] = (c.getString(c.getColumnIndex(VERBES_COL_FAIT)));
            i += 1;
            c.moveToNext();
        }
        c.close();
        db.close();
        return tableau_niveau;
    }

    /**
     * Selects rows whose PASSE_L1 (when Sens_L1_L2 is true) or PASSE_L2 (when false) equals fait,
     * in the same 16-column layout. The parameter is a boxed Boolean, so passing null throws a
     * NullPointerException at the if test before any query runs.
     */
    public String[][] get_verbes_x_rouge(Boolean Sens_L1_L2) {
        Log.d(TAG, "get_verbes_x_rouge() : " + Sens_L1_L2);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c;
        // True filters on the L1-side column, false on the L2-side one; the two branches differ
        // only in the column named in the selection.
        if (Sens_L1_L2) {
            c = db.query(TABLE_VERBES, null, "PASSE_L1=?", new String[]{fait}, null, null, null);
        } else {
            c = db.query(TABLE_VERBES, null, "PASSE_L2=?", new String[]{fait}, null, null, null);
        }
        Log.d(TAG, "c.getCount() : " + c.getCount());
        // Count and width go straight into the array initializer. The array is sized exactly as in
        // the other methods, with the cursor count as rows and 16 columns.
        int[] dimensions = new int[]{c.getCount(), 16};
        String[][] tableau_niveau = new String[dimensions[0]][dimensions[1]];
        int i = 0;
        c.moveToFirst();
        // Copies the full row so that a caller can later write it back through update_verbe with
        // one changed flag.
        while (c.isAfterLast() == false) {
            tableau_niveau[i][0] = (Integer.toString(c.getInt(c.getColumnIndex(VERBES_COL_ID))));
            tableau_niveau[i][1] = (c.getString(c.getColumnIndex(VERBES_COL_NIVEAU)));
            tableau_niveau[i][2] = (c.getString(c.getColumnIndex(VERBES_COL_L1)));
            tableau_niveau[i][3] = (c.getString(c.getColumnIndex(VERBES_COL_L2)));
            tableau_niveau[i][4] = (c.getString(c.getColumnIndex(VERBES_COL_COMMENT_L1)));
            tableau_niveau[i][5] = (c.getString(c.getColumnIndex(VERBES_COL_COMMENT_L2)));
            tableau_niveau[i][6] = (c.getString(c.getColumnIndex(VERBES_COL_PHRASE_1_L1)));
            tableau_niveau[i][7] = (c.getString(c.getColumnIndex(VERBES_COL_PHRASE_1_L2)));
            tableau_niveau[i][8] = (c.getString(c.getColumnIndex(VERBES_COL_PHRASE_2_L1)));
            tableau_niveau[i][9] = (c.getString(c.getColumnIndex(VERBES_COL_PHRASE_2_L2)));
            tableau_niveau[i][10] = (c.getString(c.getColumnIndex(VERBES_COL_OK_L1)));
            tableau_niveau[i][11] = (c.getString(c.getColumnIndex(VERBES_COL_OK_L2)));
            tableau_niveau[i][12] = (c.getString(c.getColumnIndex(VERBES_COL_PASSE_L1)));
            tableau_niveau[i][13] = (c.getString(c.getColumnIndex(VERBES_COL_PASSE_L2)));
            tableau_niveau[i][14] = (c.getString(c.getColumnIndex(VERBES_COL_FAVORI)));
            tableau_niveau[i][15] = (c.getString(c.getColumnIndex(VERBES_COL_FAIT)));

            i += 1;
            c.moveToNext();
        }
        // Closes the cursor and then the database, matching the other read methods, before
        // returning the snapshot array.
        c.close();
        db.close();
        return tableau_niveau;
    }

}
