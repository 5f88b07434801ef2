/*
 * Builds a side panel for the player screen in code. A full-screen FrameLayout backdrop holds a
 * column with a title, a subtitle, a close button and a list fed by an adapter. The constructor
 * wires the views and leaves the panel hidden. The visible flag guards hide, so repeated calls do
 * nothing; hide either snaps the views back to their resting state or animates a slide and fade,
 * leaving the final work to an end action. All sizes pass through dp, which converts
 * density-independent values to pixels with rounding.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import vn.lanlalia.app.R;
import vn.lanlalia.app.player.PlayerActivity;

public final class PlayerPanel {

    public final PlayerActivity activity;
    public final FontProvider typefaces;
    public final Theme theme;
    public final float density;
    public final FrameLayout root;
    public final PanelView panel;
    /**
     * hide returns early while this is false and clears it otherwise.
     */
    public boolean visible;
    public final TextView subtitleView;
    public final ListView listView;
    public final ItemAdapter adapter;
    public List items;
    public String filter;

    public PlayerPanel(PlayerActivity playerActivity, FontProvider fontProvider, Theme theme) {
        this.activity = playerActivity;
        this.typefaces = fontProvider;
        this.theme = theme;
        this.density = playerActivity.getResources().getDisplayMetrics().density;
        this.root = new FrameLayout(playerActivity);
        this.panel = new PanelView(this, playerActivity);
        this.listView = new ListView(playerActivity);
        this.adapter = new ItemAdapter(this);
        // Starts as an empty list and an empty string, so neither field is null before data
        // arrives.
        this.items = java.util.Collections.emptyList();
        this.filter = "";
        FrameLayout frameLayout = this.root;
        // Visibility 8 is View.GONE, so the panel starts hidden; tapping the backdrop fires the
        // close listener with mode 0.
        frameLayout.setVisibility(8);
        frameLayout.setBackgroundColor(1711276032);
        frameLayout.setClickable(true);
        frameLayout.setOnClickListener(new CloseClickListener(this, 0));
        PanelView panelView = this.panel;
        panelView.setOrientation(1);
        panelView.setBackground(DrawableFactory.roundedBackground(0.0f, -267117545, 0, 0));
        // The panel consumes its own clicks, so taps inside it do not reach the backdrop's close
        // listener.
        panelView.setClickable(true);
        panelView.setPadding(this.dp(14), this.dp(10), this.dp(6), this.dp(10));
        LinearLayout header = new LinearLayout(playerActivity);
        header.setOrientation(0);
        header.setGravity(16);
        LinearLayout titles = new LinearLayout(playerActivity);
        titles.setOrientation(1);
        String title = playerActivity.getString(R.string.player_panel_title);
        titles.addView(this.createText(12.0f, 700, -5984601, title));
        this.subtitleView = this.createText(13.0f, 400, -3616566, "");
        // -2 is WRAP_CONTENT; the subtitle starts empty, with a 4 dp gap under the title.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.topMargin = this.dp(4);
        titles.addView(this.subtitleView, layoutParams);
        // Width 0 with weight 1 lets the titles take all the header space left beside the 44 dp
        // close button.
        header.addView(titles, new LinearLayout.LayoutParams(0, -2, 1.0f));
        ImageButton closeButton = new ImageButton(playerActivity);
        closeButton.setImageResource(R.drawable.ic_player_close);
        closeButton.setRotation(180.0f);
        closeButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        closeButton.setPadding(this.dp(10), this.dp(10), this.dp(10), this.dp(10));
        closeButton.setBackground(DrawableFactory.buttonBackground(this.dp(22), 0, this.dp(2), true));
        closeButton.setContentDescription(playerActivity.getString(R.string.player_panel_close));
        closeButton.setOnClickListener(new CloseClickListener(this, 1));
        header.addView(closeButton, new LinearLayout.LayoutParams(this.dp(44), this.dp(44)));
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-1, -2);
        headerParams.rightMargin = this.dp(4);
        panelView.addView(header, headerParams);
        ListView list = this.listView;
        list.setDivider(null);
        list.setDividerHeight(0);
        list.setSelector(new ColorDrawable(-14800350));
        list.setVerticalScrollBarEnabled(true);
        list.setPadding(0, this.dp(6), this.dp(8), 0);
        list.setClipToPadding(false);
        list.setAdapter(this.adapter);
        list.setOnItemClickListener(new ItemClickListener(this));
        // Height 0 with weight 1 makes the list fill the column below the header and scroll inside
        // it.
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(-1, 0, 1.0f);
        listParams.topMargin = this.dp(6);
        panelView.addView(list, listParams);
        // Gravity 8388613 is Gravity.END, so the 352 dp panel spans the full height at the end
        // edge; hide slides it by the same 352 dp.
        frameLayout.addView(panelView, new FrameLayout.LayoutParams(this.dp(352), -1, 8388613));
    }

    // Hides the panel, sliding it out and fading the backdrop when animated.
    public final void hide(boolean animate) {
        if (!this.visible) {
            return;
        }
        this.visible = false;
        View panelView = this.panel;
        // Cancelling running animations first stops an earlier animation from overriding the new
        // state.
        panelView.animate().cancel();
        View rootView = this.root;
        rootView.animate().cancel();
        if (!animate) {
            // Without animation the root becomes GONE, and translation and alpha reset to 0 and 1,
            // ready for the next show.
            rootView.setVisibility(8);
            panelView.setTranslationX(0.0f);
            rootView.setAlpha(1.0f);
            return;
        }
        // Both animations run for 200 ms; only the backdrop fade carries the end action, so the
        // deferred work runs once, after the fade.
        panelView.animate().translationX(this.dp(352)).setDuration(200L).start();
        rootView.animate().alpha(0.0f).setDuration(200L).withEndAction(new DeferredAction(12, this)).start();
    }

    public final int dp(int value) {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, dp(14) is
        // 38.5 + 0.5, which gives 39.
        return (int) (value * this.density + 0.5f);
    }

    public final TextView createText(float size, int weight, int color, String text) {
        TextView textView = new TextView(this.activity);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so sizes follow the user's font scale; the weight
        // selects a typeface from the font provider.
        textView.setTextSize(2, size);
        textView.setTypeface(this.typefaces.getTypeface(weight));
        textView.setTextColor(color);
        textView.setText(text);
        textView.setIncludeFontPadding(false);
        return textView;
    }
}
