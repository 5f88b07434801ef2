/*
 * Tests a sliding item animator and a child view cursor under Robolectric. The holder helper
 * builds holders whose layout params point back at them, so a view alone is enough to find its
 * holder. The animator's listener appends each finished holder to the shared finished list, so the
 * tests can check both which animations ended and in what order. Move and change calls first
 * offset the views, and runPendingAnimations or endAnimation then settle them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemAnimationTest {
    final Context context = RuntimeEnvironment.getApplication();
    final List<Object> finished = new ArrayList<>();

    /**
     * The layout params are built around the holder itself, which is how the cursor test at the
     * end reads the bound position back from a bare view.
     */
    ItemHolder holder(int position, boolean removed) {
        ItemHolder holder = new ItemHolder(new View(context));
        holder.layoutPosition = position;
        holder.removed = removed;
        holder.itemView.setLayoutParams(new ItemLayoutParams(holder));
        return holder;
    }

    SlideItemAnimator animator() {
        SlideItemAnimator animator = new SlideItemAnimator();
        // Every finished holder goes into finished in the order the animator reports it. The list
        // is shared by the whole test, so tests clear it when they need a clean record.
        animator.listener = finished::add;
        return animator;
    }

    @Test
    public void runPendingAnimationsFinishesMovesAddsRemovesAndChanges() {
        SlideItemAnimator animator = animator();
        ItemHolder moved = holder(0, false), added = holder(1, false), removed = holder(2, false);
        ItemHolder oldItem = holder(3, false), newItem = holder(3, false);
        // A move from y 100 to y 40 starts by translating the view by 100 - 40 = 60, so it stays
        // where it was until the animation runs.
        assertTrue(animator.animateMoveImpl(moved, 0, 100, 0, 40));
        assertEquals(60f, moved.itemView.getTranslationY(), 0f);
        assertFalse(animator.animateMoveImpl(holder(4, false), 5, 5, 5, 5));
        // Drops anything the two move calls above reported, so the final assert sees only what
        // runPendingAnimations finishes.
        finished.clear();
        added.itemView.setAlpha(0f);
        animator.pendingAdditions.add(added);
        animator.pendingRemovals.add(removed);
        // A change from y 0 to y 50 puts the new view at -50 and fully transparent, ready to slide
        // and fade in.
        assertTrue(animator.animateChange(oldItem, newItem, new ViewPosition(0, 0), new ViewPosition(0, 50)));
        assertEquals(-50f, newItem.itemView.getTranslationY(), 0f);
        assertEquals(0f, newItem.itemView.getAlpha(), 0f);
        assertTrue(animator.hasPendingAnimations());

        animator.runPendingAnimations();

        // Moves finish first, then additions, removals and the change pair, old item before new.
        assertEquals(Arrays.asList(moved, added, removed, oldItem, newItem), finished);
        assertFalse(animator.hasPendingAnimations());
        assertEquals(0f, moved.itemView.getTranslationY(), 0f);
        assertEquals(1f, added.itemView.getAlpha(), 0f);
        assertEquals(1f, newItem.itemView.getAlpha(), 0f);
    }

    @Test
    public void endAnimationFinishesThatHolderOnly() {
        SlideItemAnimator animator = animator();
        ItemHolder first = holder(0, false), second = holder(1, false);
        animator.animateMoveImpl(first, 0, 10, 0, 0);
        animator.animateMoveImpl(second, 0, 10, 0, 0);
        // Ending one holder resets its translation and reports it alone; the other move stays
        // queued until it is ended too.
        animator.endAnimation(first);
        assertEquals(Arrays.asList(first), finished);
        assertEquals(0f, first.itemView.getTranslationY(), 0f);
        assertEquals(1, animator.pendingMoves.size());
        animator.endAnimation(second);
        assertFalse(animator.hasPendingAnimations());
    }

    @Test
    public void cursorTakesScrapViewsInStepOrderThenTheRecycler() {
        ChildViewCursor cursor = new ChildViewCursor();
        ItemHolder three = holder(3, false), four = holder(4, true), five = holder(5, false);
        // The scrap list is deliberately out of order and holds a removed holder at position 4.
        // The asserts expect the cursor to pick by position and step, skip 4, go on to 5, and
        // report -1 once no scrap view lies further on.
        cursor.scrapViews = new ArrayList<>(Arrays.asList(five, four, three));
        cursor.position = 3;
        cursor.step = 1;
        assertSame(three.itemView, cursor.nextView(null));
        assertEquals(5, cursor.position);
        assertSame(five.itemView, cursor.nextView(null));
        assertEquals(-1, cursor.position);
        assertNull(cursor.nextView(null));

        // With no scrap list the cursor asks the recycler for a view bound at the current
        // position, then advances the position by step.
        cursor.scrapViews = null;
        cursor.position = 7;
        ItemRecycler recycler = new ItemRecycler(context);
        View view = cursor.nextView(recycler);
        assertEquals(7, ((ItemLayoutParams) view.getLayoutParams()).holder.getLayoutPosition());
        assertEquals(8, cursor.position);
    }
}
