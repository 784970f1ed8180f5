package com.jalbenix.verbes_1_fr_en;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Cells of the level grid, in the order of the click switch of Activity_Selection_Niveau:
 * 0 Favoris, 1 X_rouge, 2 to 10 Niveau 1 to Niveau 9. Each cell is its name on a plain colour.
 */
public class Grid_ImageAdapter extends BaseAdapter {
    private Context mContext;
    private String[] noms_niveaux;

    public Grid_ImageAdapter(Context c) {
        mContext = c;
        noms_niveaux = c.getResources().getStringArray(R.array.noms_niveaux);
    }

    public int getCount() {
        return noms_niveaux.length;
    }

    public Object getItem(int position) {
        return noms_niveaux[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cellule;
        if (convertView == null) {
            cellule = new TextView(mContext);
            cellule.setGravity(Gravity.CENTER);
            cellule.setMinHeight((int) (64 * mContext.getResources().getDisplayMetrics().density));
            cellule.setTextSize(18);
        } else {
            cellule = (TextView) convertView;
        }
        Resources res = mContext.getResources();
        // rose pour Favoris, orange pour X rouge, bleu pour les niveaux
        int couleur = position == 0 ? R.color.rose : position == 1 ? R.color.orange_foncé : R.color.bleu;
        cellule.setBackgroundColor(res.getColor(couleur));
        cellule.setTextColor(res.getColor(R.color.blanc));
        cellule.setText(noms_niveaux[position]);
        return cellule;
    }
}
