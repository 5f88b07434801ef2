/*
 * Item animator that queues move and change requests and finishes queued work at once when
 * runPendingAnimations runs. Finishing resets translation to 0 and alpha to 1 and reports each
 * holder finished, without starting a timed animation. animateMoveImpl and animateChange go
 * through prepareMoveAnimation, whose endAnimation call clears any earlier entries for the holder
 * before the new one is queued. endAnimation touches all eleven lists for one holder.
 * hasPendingAnimations reports busy while any of them is non-empty.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class SlideItemAnimator extends BaseItemAnimator {
  /**
   * Filled lazily by prepareMoveAnimation; because it is static, one interpolator serves every
   * instance.
   */
  public static TimeInterpolator sInterpolator;

  public boolean animating;
  /**
   * Requests queued by the animate methods and not yet handled by runPendingAnimations.
   */
  public ArrayList pendingAdditions = new ArrayList();
  public ArrayList pendingRemovals = new ArrayList();
  public ArrayList pendingMoves = new ArrayList();
  public ArrayList pendingChanges = new ArrayList();
  /**
   * Holder lists whose view animators runPendingAnimations only cancels; endAnimation drops a
   * holder from them without dispatching finished.
   */
  public ArrayList persistentAdds = new ArrayList();
  public ArrayList persistentRemovals = new ArrayList();
  public ArrayList persistentMoves = new ArrayList();
  public ArrayList removeAnimations = new ArrayList();
  /**
   * Each element of these three lists is itself a group of MoveInfo, ItemHolder or ChangeInfo
   * entries, and a group is removed once found empty.
   */
  public ArrayList moveAnimations = new ArrayList();
  public ArrayList additionAnimations = new ArrayList();
  public ArrayList changeAnimations = new ArrayList();

  @Override
  public final void endAnimation(ItemHolder viewHolder) {
    ArrayList characters = additionAnimations;
    ArrayList moves = moveAnimations;
    ArrayList changes = changeAnimations;
    View view = viewHolder.itemView;
    view.animate().cancel();
    final ArrayList<MoveInfo> pendingMoves = this.pendingMoves;
    for (int i = pendingMoves.size() - 1; i >= 0; i--) {
      MoveInfo moveInfo = pendingMoves.get(i);
      if (moveInfo.holder == viewHolder) {
        view.setTranslationY(0);
        view.setTranslationX(0);
        dispatchAnimationFinished(viewHolder);
        pendingMoves.remove(i);
      }
    }
    endAnimationsFor(pendingChanges, viewHolder);
    if (pendingAdditions.remove(viewHolder)) {
      view.setAlpha(1.0f);
      dispatchAnimationFinished(viewHolder);
    }
    if (pendingRemovals.remove(viewHolder)) {
      view.setAlpha(1.0f);
      dispatchAnimationFinished(viewHolder);
    }

    for (int i = changes.size() - 1; i >= 0; i--) {
      ArrayList<ChangeInfo> changeInfoList = (ArrayList<ChangeInfo>) changes.get(i);
      endAnimationsFor(changeInfoList, viewHolder);
      if (changeInfoList.isEmpty()) {
        changes.remove(i);
      }
    }
    for (int i = moves.size() - 1; i >= 0; i--) {
      ArrayList<MoveInfo> moveInfos = (ArrayList<MoveInfo>) moves.get(i);
      // Only the first match per group is finished. Removing the emptied group is safe because i
      // then steps to the previous group.
      for (int j = moveInfos.size() - 1; j >= 0; j--) {
        MoveInfo moveInfo = moveInfos.get(j);
        if (moveInfo.holder == viewHolder) {
          view.setTranslationY(0);
          view.setTranslationX(0);
          dispatchAnimationFinished(viewHolder);
          moveInfos.remove(j);
          if (moveInfos.isEmpty()) {
            moves.remove(i);
          }
          break;
        }
      }
    }
    for (int i = characters.size() - 1; i >= 0; i--) {
      ArrayList<ItemHolder> additions = (ArrayList<ItemHolder>) characters.get(i);
      if (additions.remove(viewHolder)) {
        view.setAlpha(1.0f);
        dispatchAnimationFinished(viewHolder);
        if (additions.isEmpty()) {
          characters.remove(i);
        }
      }
    }
    // These aren't running, interrupt them
    persistentMoves.remove(viewHolder);
    removeAnimations.remove(viewHolder);
    persistentRemovals.remove(viewHolder);
    persistentAdds.remove(viewHolder);


    dispatchFinishedWhenIdle();
  }

  /**
   * Stops each holder's view animator, walking from the back, but leaves the list unchanged.
   */
  public static void cancelAnimations(ArrayList list) {
    int size = list.size();
    for (int i = size - 1; i >= 0; i--) {
      ItemHolder item = (ItemHolder) list.get(i);
      item.itemView.animate().cancel();
    }
  }

  @Override
  public final void runPendingAnimations() {
    final ArrayList<ItemHolder> removals = pendingRemovals;
    final ArrayList<ItemHolder> additions = pendingAdditions;
    final ArrayList<MoveInfo> moves = pendingMoves;
    final ArrayList<ChangeInfo> changes = pendingChanges;
    ArrayList moveAnimations = this.moveAnimations;
    ArrayList additionAnimations = this.additionAnimations;
    ArrayList changeAnimations = this.changeAnimations;
    // Pending work is finished at once
    for (int i = moves.size() - 1; i >= 0; i--) {

      MoveInfo moveInfo = (MoveInfo) moves.get(i);
      View view = moveInfo.holder.itemView;
      view.setTranslationY(0);
      view.setTranslationX(0);
      dispatchAnimationFinished(moveInfo.holder);
      moves.remove(i);
    }
    for (int i = additions.size() - 1; i >= 0; i--) {
      ((ItemHolder) additions.get(i)).itemView.setAlpha(1);
      dispatchAnimationFinished((ItemHolder) additions.get(i));
      additions.remove(i);
    }
    for (int i = removals.size() - 1; i >= 0; i--) {
      ItemHolder removal = (ItemHolder) removals.get(i);
      View view = removal.itemView;
      view.setAlpha(1);
      dispatchAnimationFinished(removal);
      removals.remove(i);
    }
    for (int i = changes.size() - 1; i >= 0; i--) {
      ChangeInfo changeInfo = (ChangeInfo) changes.get(i);
      ItemHolder oldHolder = changeInfo.oldHolder;
      if (oldHolder != null) {
        endChangeAnimation(changeInfo, oldHolder);
      }
      ItemHolder newHolder = changeInfo.newHolder;
      if (newHolder != null) {
        endChangeAnimation(changeInfo, newHolder);
      }
    }
    changes.clear();
    // Returns once all eleven lists are empty, so the listener step is not reached.
    if (!hasPendingAnimations()) {
      return;
    }
    // Then the running groups are finished as well
    for (int j = moveAnimations.size() - 1; j >= 0; j--) {
      ArrayList<MoveInfo> list = (ArrayList<MoveInfo>) moveAnimations.get(j);
      for (int i = list.size() - 1; i >= 0; i--) {
        MoveInfo moveInfo = (MoveInfo) list.get(i);
        View view = moveInfo.holder.itemView;
        view.setTranslationY(0);
        view.setTranslationX(0);
        dispatchAnimationFinished(moveInfo.holder);
        list.remove(i);
        if (list.isEmpty()) {
          moveAnimations.remove(list);
        }
      }
    }
    for (int j = additionAnimations.size() - 1; j >= 0; j--) {
      ArrayList<ItemHolder> list = (ArrayList<ItemHolder>) additionAnimations.get(j);
      for (int i = list.size() - 1; i >= 0; i--) {
        ItemHolder holder = (ItemHolder) list.get(i);
        View view = holder.itemView;
        view.setAlpha(1);
        dispatchAnimationFinished(holder);
        list.remove(i);
        if (list.isEmpty()) {
          additionAnimations.remove(list);
        }
      }
    }
    for (int j = changeAnimations.size() - 1; j >= 0; j--) {
      ArrayList<ChangeInfo> list = (ArrayList<ChangeInfo>) changeAnimations.get(j);
      for (int i = list.size() - 1; i >= 0; i--) {
        ChangeInfo changeInfo = (ChangeInfo) list.get(i);
        ItemHolder oldHolder = changeInfo.oldHolder;
        if (oldHolder != null) {
          endChangeAnimation(changeInfo, oldHolder);
        }
        ItemHolder newHolder = changeInfo.newHolder;
        if (newHolder != null) {
          endChangeAnimation(changeInfo, newHolder);
        }
        if (list.isEmpty()) {
          changeAnimations.remove(list);
        }
      }
    }
    cancelAnimations(persistentMoves);
    cancelAnimations(persistentAdds);
    cancelAnimations(removeAnimations);
    cancelAnimations(persistentRemovals);
    final ArrayList l = listeners;
    if (l.size() <= 0) {
      l.clear();
      return;
    }
    l.get(0).getClass();
    DebugLog.fail();
  }

  /**
   * The view's current translation is added to the start point, so an interrupted move starts
   * where the view is drawn. It is read before prepareMoveAnimation, because endAnimation may
   * reset it to 0. The view is then offset back by the delta. Example: fromX 100 with translationX
   * 10 and toX 150 gives deltaX 40 and translationX -40.
   */
  public final boolean animateMoveImpl(ItemHolder holder, int fromX, int fromY, int toX, int toY) {
    final View view = holder.itemView;
    fromX += (int) view.getTranslationX();
    fromY += (int) holder.itemView.getTranslationY();
    prepareMoveAnimation(holder);
    int deltaX = toX - fromX;
    int deltaY = toY - fromY;
    // A zero-distance move is reported finished at once, nothing is queued, and the result is
    // false.
    if (deltaX == 0 && deltaY == 0) {
      dispatchAnimationFinished(holder);
      return false;
    }

    if (deltaX != 0) {
      view.setTranslationX(-deltaX);
    }
    if (deltaY != 0) {
      view.setTranslationY(-deltaY);
    }

    ArrayList<MoveInfo> moveList = pendingMoves;
    MoveInfo moveInfo = new MoveInfo();
    moveInfo.holder = holder;
    moveInfo.fromX = fromX;
    moveInfo.fromY = fromY;
    moveInfo.toX = toX;
    moveInfo.toY = toY;
    moveList.add(moveInfo);
    return true;
  }

  @Override
  public final boolean animateChange(ItemHolder oldHolder, ItemHolder newHolder, ViewPosition oldPos, ViewPosition newPos) {
    int fromX = oldPos.left;
    int fromY = oldPos.top;
    int toX, toY;
    if (newHolder.isRemoved()) {
      toX = oldPos.left;
      toY = oldPos.top;
    } else {
      toX = newPos.left;
      toY = newPos.top;
    }
    if (oldHolder == newHolder)
      return animateMoveImpl(oldHolder, fromX, fromY, toX, toY);
    final View view = oldHolder.itemView;
    float prevTranslationX = view.getTranslationX();
    float prevTranslationY = view.getTranslationY();
    float prevAlpha = view.getAlpha();
    prepareMoveAnimation(oldHolder);
    view.setTranslationX(prevTranslationX);
    view.setTranslationY(prevTranslationY);
    view.setAlpha(prevAlpha);
    final View newView = newHolder.itemView;
    prepareMoveAnimation(newHolder);
    // The new view starts transparent, offset to the old view's drawn spot: fromX 0, toX 100 and
    // old translationX 20 give -(100 - 0 - 20) = -80.
    newView.setTranslationX(-(int) (toX - fromX - prevTranslationX));
    newView.setTranslationY(-(int) (toY - fromY - prevTranslationY));
    newView.setAlpha(0);
    ArrayList<ChangeInfo> changeList = pendingChanges;
    ChangeInfo changeInfo = new ChangeInfo();
    changeInfo.oldHolder = oldHolder;
    changeInfo.newHolder = newHolder;
    changeInfo.fromX = fromX;
    changeInfo.fromY = fromY;
    changeInfo.toX = toX;
    changeInfo.toY = toY;
    changeList.add(changeInfo);
    return true;
  }

  /**
   * A ChangeInfo is dropped only after both of its holders are cleared, so a change whose other
   * side is still pending stays listed.
   */
  public final void endAnimationsFor(ArrayList<ChangeInfo> list, ItemHolder viewHolder) {
    for (int j = list.size() - 1; j >= 0; j--) {
      ChangeInfo changeInfo = list.get(j);
      if (endChangeAnimation(changeInfo, viewHolder)) {
        if (changeInfo.oldHolder == null && changeInfo.newHolder == null) {
          list.remove(changeInfo);
        }
      }
    }
  }

  /**
   * Only when hasPendingAnimations is false does it reach the listener list; an empty listener
   * list is cleared and nothing more happens.
   */
  public final void dispatchFinishedWhenIdle() {
    if (!hasPendingAnimations()) {
      final ArrayList l = listeners;
      if (l.size() <= 0) {
        l.clear();
        return;
      }
      l.get(0).getClass();
      DebugLog.fail();
    }
  }

  public final void prepareMoveAnimation(ItemHolder holder) {
    if (sInterpolator == null) {
      sInterpolator = new ValueAnimator().getInterpolator();
    }
    holder.itemView.animate().setInterpolator(sInterpolator);
    endAnimation(holder);
  }

  /**
   * Clears whichever side matches, checking newHolder first, then resets that view and reports it
   * finished. It returns false without touching the view when the holder is on neither side, so
   * callers can use it to scan lists.
   */
  public final boolean endChangeAnimation(ChangeInfo info, ItemHolder itemHolder) {
    if (info.newHolder == itemHolder) {
      info.newHolder = null;
    } else if (info.oldHolder == itemHolder) {
      info.oldHolder = null;
    } else {
      return false;
    }
    View view = itemHolder.itemView;
    View other = itemHolder.itemView;
    view.setAlpha(1);
    other.setTranslationX(0);
    other.setTranslationY(0);
    dispatchAnimationFinished(itemHolder);
    return true;
  }

  @Override
  public final boolean hasPendingAnimations() {
    return !pendingRemovals.isEmpty() || !pendingChanges.isEmpty() || !pendingMoves.isEmpty()
        || !pendingAdditions.isEmpty() || !persistentAdds.isEmpty() || !persistentMoves.isEmpty()
        || !removeAnimations.isEmpty() || !persistentRemovals.isEmpty()
        || !moveAnimations.isEmpty() || !additionAnimations.isEmpty()
        || !changeAnimations.isEmpty();
  }
}
