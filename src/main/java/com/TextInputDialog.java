/*
 * Builds the dialog in code: an EditText preset with the given text above a row of colour
 * swatches, inside an AlertDialog. Swatch clicks update the color field, which the OK handler
 * reads when it calls the listener, so the last picked colour wins.
 */
package com;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telvofen.magicbrusheffect.Magic_Edit_Activity;

/**
 * Asks for a text and its colour. OK hands a non-empty text to the listener's addTextSticker, with
 * an empty font path for the default typeface.
 */
public class TextInputDialog {

    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW,
            Color.GREEN, Color.BLUE};

    private final Context context;
    private final String text;
    private final Magic_Edit_Activity.TextEntryListener listener;
    /**
     * Starts as the first colour, matching the swatch shown at full strength when the dialog
     * opens.
     */
    private int color = COLORS[0];

    public TextInputDialog(Context context, String text, Magic_Edit_Activity.TextEntryListener listener) {
        this.context = context;
        this.text = text;
        this.listener = listener;
    }

    public void show() {
        final EditText input = new EditText(context);
        input.setText(text);
        input.setHint("Type your text");

        // One swatch per colour; the chosen one is shown at full strength, the others faded.
        final LinearLayout swatches = new LinearLayout(context);
        // 36 dp in pixels; it sets the swatch height, the swatch margins (size/8 sideways, size/4
        // above) and the content padding (size/2).
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < COLORS.length; i++) {
            // Copied to a final local so each anonymous listener keeps its own colour.
            final int swatchColor = COLORS[i];
            View swatch = new View(context);
            GradientDrawable fill = new GradientDrawable();
            fill.setColor(swatchColor);
            fill.setStroke(2, Color.GRAY);
            swatch.setBackground(fill);
            swatch.setAlpha(i == 0 ? 1f : 0.3f);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    color = swatchColor;
                    // Fades every swatch and lights only the clicked one, so exactly one swatch is
                    // at full strength.
                    for (int j = 0; j < swatches.getChildCount(); j++) {
                        swatches.getChildAt(j).setAlpha(swatches.getChildAt(j) == v ? 1f : 0.3f);
                    }
                }
            });
            // Zero width with weight 1 splits the row evenly between the six swatches.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, size, 1);
            params.setMargins(size / 8, size / 4, size / 8, 0);
            swatches.addView(swatch, params);
        }

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(size / 2, size / 2, size / 2, 0);
        content.addView(input);
        content.addView(swatches);

        // Cancel has no handler, so it only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("Add text")
                .setView(content)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String entered = input.getText().toString();
                        // Empty input closes the dialog without calling the listener.
                        if (!entered.isEmpty()) {
                            listener.addTextSticker(entered, color, "", entered);
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
