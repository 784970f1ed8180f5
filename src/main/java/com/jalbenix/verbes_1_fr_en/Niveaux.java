package com.jalbenix.verbes_1_fr_en;

/**
 * One level record: its name and its counters, kept as text like the columns of table_niveaux.
 */
public class Niveaux {

    //Constructeurs
    public Niveaux(){

    }

    // attributs
    private String  NIVEAU;             // niveau
    private String  OK;                 // réussites
    private String  PASSE;              // essais passés
    private String  TOTAL;              // nombre de verbes

    /*les accesseurs*/
    public String   get_NIVEAU()    { return NIVEAU;}
    public String   get_OK()        { return OK;    }
    public String   get_PASSE()     { return PASSE; }
    public String   get_TOTAL()     { return TOTAL; }

    /* les mutateurs */
    public void set_NIVEAU(String NIVEAU) {
        this.NIVEAU = NIVEAU;
    }

    public void set_OK(String OK) {
        this.OK = OK;
    }

    public void set_PASSE(String PASSE) {
        this.PASSE = PASSE;
    }

    public void set_TOTAL(String TOTAL) {
        this.TOTAL = TOTAL;
    }

}
