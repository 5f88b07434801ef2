/*
 * Full-screen overlay that explains player gestures: a dimmed backdrop with a centred card showing
 * a heading, a subheading, a scrollable list of title/detail tips, a close button and a hint line.
 * Tapping the backdrop or the button calls dismiss, which detaches the view once. Sizes come from
 * dp(), which needs the density field, so density is set before any layout work. After the first
 * layout pass, a posted check caps the tip list's height.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ListIterator;

import vn.lanlalia.app.player.PlayerActivity;

public final class GestureGuideView extends FrameLayout {
    public final Activity activity;
    public final FontProvider typefaceSource;
    public final PlayerController playerController;

    public final float density;
    public boolean dismissed;

    public GestureGuideView(Activity activity, FontProvider typefaceSource,
                            FixedList items, PlayerController playerController) {
        super(activity);
        this.activity = activity;
        this.typefaceSource = typefaceSource;
        this.playerController = playerController;
        this.density = activity.getResources().getDisplayMetrics().density;

        // Backdrop
        setBackgroundColor(-872085498);
        // A clickable backdrop consumes touches, so they don't pass through to views beneath the
        // overlay.
        setClickable(true);
        setFocusable(true);
        setContentDescription("Hướng dẫn cử chỉ");
        setOnClickListener(v -> dismiss());

        // Card
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(20);
        int padV = dp(16);
        card.setPadding(pad, padV, pad, padV);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(-15459305);
        bg.setCornerRadius(dp(16));
        card.setBackground(bg);
        // Making the card clickable means taps inside it are consumed by the card and don't reach
        // the backdrop's dismiss listener.
        card.setClickable(true);

        card.addView(createTextView(18f, 800,
                -1458097, "Hướng dẫn cử chỉ"));

        TextView subheading = createTextView(13f, 400,
                -5984601,
                "Chạm và vuốt trên khung phim để điều khiển nhanh.");
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, natural height.
        LinearLayout.LayoutParams subLp = new LinearLayout.LayoutParams(-1, -2);
        subLp.topMargin = dp(4);
        subLp.bottomMargin = dp(10);
        card.addView(subheading, subLp);

        // Guide rows
        LinearLayout rowColumn = new LinearLayout(activity);
        rowColumn.setOrientation(LinearLayout.VERTICAL);
        ListIterator iterator = items.listIterator(0);
        while (iterator.hasNext()) {
            // Every item must be a GestureTip, or the cast throws; an empty list leaves the scroll
            // area with no rows.
            GestureTip guide = (GestureTip) iterator.next();
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.VERTICAL);
            row.addView(createTextView(14f, 700,
                    -724243, guide.title));
            row.addView(createTextView(13f, 400,
                    -3616566, guide.detail));
            LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(-1, -2);
            rowLp.bottomMargin = dp(10);
            rowColumn.addView(row, rowLp);
        }

        ScrollView scrollView = new ScrollView(activity);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.addView(rowColumn);
        card.addView(scrollView, new LinearLayout.LayoutParams(-1, -2));

        // Close button
        TextView close = createTextView(15f, 800,
                -15068155, "Đã hiểu");
        close.setGravity(Gravity.CENTER);
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setColor(-1458097);
        btnBg.setCornerRadius(dp(12));
        close.setBackground(btnBg);
        close.setContentDescription("Đã hiểu");
        close.setClickable(true);
        close.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(-1, dp(44));
        closeLp.topMargin = dp(8);
        card.addView(close, closeLp);

        TextView hint = createTextView(11f, 400,
                -8418686, "Xem lại ở Cài đặt, mục Trình phát.");
        hint.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams hintLp = new LinearLayout.LayoutParams(-1, -2);
        hintLp.topMargin = dp(6);
        card.addView(hint, hintLp);

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Worked example: with heightPixels 2400, the cap is 2160.
        int maxScrollHeight = (int) (metrics.heightPixels * 0.9f);
        // Worked example at density 2.75 on a 1080 px wide screen: dp(460)=1265 and
        // 1080-dp(32)=992, so the card is 992 px wide.
        int cardWidth = Math.min(dp(460),
                metrics.widthPixels - dp(32));
        addView(card, new LayoutParams(cardWidth, -2, Gravity.CENTER));

        // Scroll cap once the card has been laid out at least once
        card.post(() -> {
            int contentHeight = rowColumn.getHeight();
            // Only the scroll view's height is capped; shorter content keeps WRAP_CONTENT.
            if (contentHeight > maxScrollHeight) {
                ViewGroup.LayoutParams lp = scrollView.getLayoutParams();
                lp.height = maxScrollHeight;
                scrollView.setLayoutParams(lp);
            }
        });
    }

    public final void dismiss() {
        // The flag makes repeated calls, for example from both listeners, do nothing after the
        // first.
        if (dismissed) return;
        dismissed = true;
        setVisibility(GONE);
        ViewParent parent = getParent();
        // The view removes itself only when its parent is a ViewGroup; otherwise it stays attached
        // but hidden.
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(this);
        // Remaining effect of the dismiss callback
        playerController.getClass();
        float[] speeds = PlayerActivity.SPEEDS;
    }

    public final int dp(int value) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 16 at density 2.75 gives 44.5,
        // so 44.
        return (int) (value * density + 0.5f);
    }

    public final TextView createTextView(float sp, int fontWeight, int color, String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        // The typeface is looked up by numeric weight (400, 700 or 800 here) from the shared
        // provider.
        tv.setTypeface(typefaceSource.getTypeface(fontWeight));
        // A 1.15 multiplier with zero extra spacing gives slightly looser line height.
        tv.setLineSpacing(0f, 1.15f);
        return tv;
    }
}
