package com.jalbenix.verbes_1_fr_en;

/**
 * One verb record with its translation, comments, example phrases and progress markers. Apart from
 * id, every field is a String, so counters and flags are stored as text.
 */
public class Verbes {

    //Constructeurs
    public Verbes(){

    }

    // le verbe en langue de départ
    public Verbes(String L1){
        // Only the source-language verb is set here; id stays 0 and every other field stays null
        // until its setter is called.
        this.L1   = L1;
    }

    // attributs
    private int     id;                 // identifiant
    private String  NIVEAU;             // niveau
    private String  L1;                 // la langue de départ
    private String  L2;                 // la langue cible
    private String  COMMENT_L1;         // Commentaires en langue de départ
    private String  COMMENT_L2;         // Commentaires en langue cible
    private String  PHRASE_1_L1;        // phrase 1 en langue de départ
    private String  PHRASE_1_L2;        // phrase 1 en langue cible
    private String  PHRASE_2_L1;        // phrase 2 en langue de départ
    private String  PHRASE_2_L2;        // phrase 2 en langue cible
    private String  OK_L1;              // réussite
    private String  OK_L2;              // réussite
    private String  PASSE_L1;           // essaies passés
    private String  PASSE_L2;           // essaies passés
    private String  FAVORI;             // favori
    private String  FAIT;               // fait

    /*les accesseurs*/
    public int       getId()         { return id;}
    public String   get_NIVEAU()    { return NIVEAU;}
    public String   get_L1()        { return L1;    }
    public String   get_L2()        { return L2;    }
    public String   get_OK_L1()     { return OK_L1; }
    public String   get_OK_L2()     { return OK_L2; }
    public String   get_PASSE_L1()  { return PASSE_L1;}
    public String   get_PASSE_L2()  { return PASSE_L2;}
    public String   get_FAVORI()    { return FAVORI;}
    public String   get_FAIT()      { return FAIT;}
    public String   get_COMMENT_L1(){ return COMMENT_L1;}
    public String   get_COMMENT_L2(){ return COMMENT_L2;}
    public String   get_PHRASE_1_L1(){ return PHRASE_1_L1;}
    public String   get_PHRASE_1_L2(){ return PHRASE_1_L2;}
    public String   get_PHRASE_2_L1(){ return PHRASE_2_L1;}
    public String   get_PHRASE_2_L2(){ return PHRASE_2_L2;}

    /* les mutateurs */
    public void setId(int id) {
        this.id = id;
    }

    // niveau
    public void set_NIVEAU(String NIVEAU) {
        this.NIVEAU = NIVEAU;
    }

    // le verbe en langue source
    public void set_L1(String L1) {
        this.L1 = L1;
    }

    // le verbe en langue cible
    public void set_L2(String L2) {
        this.L2 = L2;
    }

    // Commentaires en langue de source
    public void set_COMMENT_L1(String COMMENT_L1) {
        this.COMMENT_L1 = COMMENT_L1;
    }

    // Commentaires en langue de destination
    public void set_COMMENT_L2(String COMMENT_L2) {
        this.COMMENT_L2 = COMMENT_L2;
    }

    // phrase 1 en langue de L1
    public void set_PHRASE_1_L1(String PHRASE_1_L1) {
        this.PHRASE_1_L1 = PHRASE_1_L1;
    }

    // phrase 1 en langue de L2
    public void set_PHRASE_1_L2(String PHRASE_1_L2) {
        this.PHRASE_1_L2 = PHRASE_1_L2;
    }

    // phrase 2 en langue de L1
    public void set_PHRASE_2_L1(String PHRASE_2_L1) {
        this.PHRASE_2_L1 = PHRASE_2_L1;
    }

    // phrase 2 en langue de L2
    public void set_PHRASE_2_L2(String PHRASE_2_L2) {
        this.PHRASE_2_L2 = PHRASE_2_L2;
    }

    // réussite en langue de départ
    public void set_OK_L1(String OK_L1) {
        this.OK_L1 = OK_L1;
    }

    // réussite en langue cible
    public void set_OK_L2(String OK_L2) {
        this.OK_L2 = OK_L2;
    }

    // essais passés en langue de départ
     public void set_PASSE_L1(String PASSE_L1) {
        this.PASSE_L1 = PASSE_L1;
    }

    // essais passés en langue cible
    public void set_PASSE_L2(String PASSE_L2) {
        this.PASSE_L2 = PASSE_L2;
    }

    // favori
    public void set_FAVORI(String FAVORI) {
        this.FAVORI = FAVORI;
    }

    /**
     * Stores the value as given, with no check on its format; null is accepted.
     */
    public void set_FAIT(String FAIT) {
        this.FAIT = FAIT;
    }

    /* contenu de l'enregistrement, champs séparés par des espaces */
    public String contenu_enregistrement_verbes(){
        // Fields are joined with single spaces in a fixed order: id, L1, L2, OK_L1, OK_L2,
        // PASSE_L1, PASSE_L2, FAVORI, FAIT. NIVEAU, the comments and the phrases are not included.
        // A null field prints as the text "null", and a value that itself contains a space cannot
        // be told apart from the next field. For example, id 3 with L1 "aller" and L2 "go" and the
        // rest null gives "3 aller go null null null null null null".
        return "" +id + " " + L1 + " " +L2 + " " +  OK_L1 + " " +  OK_L2 + " " +  PASSE_L1 + " " +  PASSE_L2 + " " +  FAVORI + " " +  FAIT;
    }

}
