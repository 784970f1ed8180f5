/*
 * Builds a plain list of every verb in the database, one line per verb in the row order that
 * get_stats_verbes returns.
 */
package com.jalbenix.verbes_1_fr_en;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/*
Fragment qui affiche la liste de tous les verbes : français, anglais et niveau
 */
public class Fragment_Liste extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // colonnes de get_stats_verbes : 1 NIVEAU, 2 L1, 3 L2
        String[][] tableau_verbes = new Database_Verbes(getActivity()).get_stats_verbes();
        String[] lignes = new String[tableau_verbes.length];
        for (int i = 0; i < tableau_verbes.length; i++) {
            // Example: a row whose level, French and English columns hold Niveau 8, accepter and
            // to accept gives accepter : to accept (Niveau 8). Column 0 is not read.
            lignes[i] = tableau_verbes[i][2] + " : " + tableau_verbes[i][3] + " (" + tableau_verbes[i][1] + ")";
        }

        ListView liste = new ListView(getActivity());
        liste.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, lignes));
        return liste;
    }
}
