/*
 * Finds the launcher activity from the package manager's launch intent instead of naming it, and
 * starts it through its whole setup. It then prints every shown text in the view tree and saves a
 * PNG of the decor view.
 */
package com.jalbenix.verbes_1_fr_en;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start in its host, not part of the test run (README: mvn test -Dtest=Demarrage).
 * Launches the manifest's MAIN/LAUNCHER activity, prints the text that its screen shows and
 * writes a picture of it to target/accueil.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Demarrage {

    @Test
    public void démarrer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent lanceur = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> classe =
                Class.forName(lanceur.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing lanceur gives the activity the launch intent, with its action and category, as a
        // real launch would.
        Activity écran = Robolectric.buildActivity(classe, lanceur).setup().get();

        View racine = écran.getWindow().getDecorView();
        afficher(racine);
        // createBitmap needs a non-zero size, which the layout done by setup gives the decor view.
        // Native graphics mode makes draw produce real pixels.
        Bitmap image = Bitmap.createBitmap(racine.getWidth(), racine.getHeight(), Bitmap.Config.ARGB_8888);
        racine.draw(new Canvas(image));
        try (FileOutputStream fichier = new FileOutputStream("target/accueil.png")) {
            image.compress(Bitmap.CompressFormat.PNG, 100, fichier);
        }
        System.out.println("image : target/accueil.png");
    }

    static void afficher(View vue) {
        // isShown is false for a view that is hidden itself or inside a hidden parent, so only
        // visible text is printed.
        if (vue instanceof TextView && vue.isShown()) System.out.println(((TextView) vue).getText());
        if (vue instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) afficher(((ViewGroup) vue).getChildAt(i));
        }
    }
}
