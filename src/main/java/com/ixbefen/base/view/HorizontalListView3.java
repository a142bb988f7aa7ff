/*
 * A horizontally scrolling AdapterView that lays adapter item views side by side, with an optional
 * header view kept at child index 0 and an optional footer view kept at the last child index. A
 * GestureDetector turns drags and flings into changes of scrollX and requests a layout. Each
 * onLayout turns the change in scrollX into a pixel delta, then recycles item views pushed outside
 * the padded area, fills gaps from the adapter, places items, header and footer, recomputes the
 * scroll limit and can center short content. firstPosition, lastPosition and leftOffset carry the
 * attached adapter range and its position from one layout pass to the next.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 横向滚动的列表，支持头部view和尾部view
 ***/
public class HorizontalListView3 extends AdapterView<ListAdapter> {

	/**
	 * Only used while hasHeadView or hasFootView is set; the header is then child 0 and the footer
	 * the last child.
	 */
	public View headView;
	public View footView;

	/**
	 * Item views removed by recycleOffscreenViews; each new item takes one back as the
	 * convertView, and poll gives null once the queue is empty.
	 */
	public Queue<View> recycledViews = new LinkedList<View>();

	public ListAdapter adapter = null;
	public GestureDetector gestureDetector;
	/**
	 * Adapter positions of the first and last attached items; lastPosition -1 means nothing is
	 * attached, so filling starts at position 0.
	 */
	public int firstPosition = 0;
	public int lastPosition = -1;
	/**
	 * scrollX is the wanted scroll position and lastScrollX the one applied at the last layout;
	 * their difference is the shift the next layout applies.
	 */
	public int scrollX = 0;
	public int lastScrollX = 0;
	// 界面滚动的最大值
	public int maxScrollX = Integer.MAX_VALUE;
	/**
	 * Distance from the start edge to the first attached item's left edge; layoutChildren places
	 * items from here.
	 */
	public int leftOffset = 0;
	// 第一个view的显示左边位置
	public int firstChildLeft = 0;
	public Scroller scroller;

	// 最后一个view的右边位置
	public int lastChildRight = 0;
	public boolean hasHeadView = false;
	public boolean hasFootView = false;
	public boolean canShowInMid = false;

	/**
	 * Both data changes and invalidation rebuild every child and the layout state through reset.
	 */
	public DataSetObserver dataSetObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			reset();
		}

		@Override
		public void onInvalidated() {
			reset();
		}
	};

	public android.view.GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

		@Override
		public boolean onDown(MotionEvent e) {
			// Stops a running fling so a new touch halts the content.
			scroller.forceFinished(true);
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// Velocity is negated because a leftward fling has negative velocity but must raise
			// scrollX; the scroller is bounded to 0..maxScrollX and onLayout keeps reading it.
			scroller.fling(scrollX, 0, (int) -velocityX, 0, 0, maxScrollX, 0, 0);
			requestLayout();

			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			synchronized (HorizontalListView3.this) {
				// distanceX is positive when the finger moves left, so content moves forward.
				scrollX += (int) distanceX;
			}
			requestLayout();
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {

			// Finds the child under the tap; taps on the header or footer are ignored. Example:
			// with a header and firstPosition 3, child 2 maps to 2 + 3 - 1 = adapter position 4.
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (!isTouchOnView(e, child)) {
					continue;
				} else {
					if (i == 0 && hasHeadView) {
						break;
					} else if (i == getChildCount() - 1 && hasFootView) {
						break;
					} else {

						int viewIndex = i + firstPosition;
						viewIndex = hasHeadView ? viewIndex - 1 : viewIndex;

						if (getOnItemClickListener() != null) {
							getOnItemClickListener().onItemClick(
									HorizontalListView3.this, child, viewIndex,
									adapter.getItemId(viewIndex));
						}
						if (getOnItemSelectedListener() != null) {
							getOnItemSelectedListener().onItemSelected(
									HorizontalListView3.this, child, viewIndex,
									adapter.getItemId(viewIndex));
						}
						break;
					}
				}
			}

			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (!isTouchOnView(e, child)) {
					continue;
				} else {
					if (i == 0 && hasHeadView) {
						break;
					} else if (i == getChildCount() - 1 && hasFootView) {
						break;
					} else {

						int viewIndex = i + firstPosition;
						viewIndex = hasHeadView ? viewIndex - 1 : viewIndex;

						if (getOnItemLongClickListener() != null) {
							getOnItemLongClickListener().onItemLongClick(
									HorizontalListView3.this, child, viewIndex,
									adapter.getItemId(viewIndex));
						}
						break;
					}
				}
			}
		};

		// Compares screen coordinates on both sides, getLocationOnScreen for the view and raw
		// coordinates for the event.
		private boolean isTouchOnView(MotionEvent ev, View view) {
			Rect viewRect = new Rect();
			int[] xy = new int[2];
			view.getLocationOnScreen(xy);
			viewRect.set(xy[0], xy[1], xy[0] + view.getWidth(), xy[1]
					+ view.getHeight());
			return viewRect.contains((int) ev.getRawX(), (int) ev.getRawY());
		}
	};

	public HorizontalListView3(Context context) {
		super(context);
		init(context);
	}

	public HorizontalListView3(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public HorizontalListView3(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public final void init(Context context) {
		gestureDetector = new GestureDetector(getContext(), gestureListener);
		scroller = new Scroller(context);
	}

	/**
	 * A previous scroll position is kept only if the old lastPosition is below the new count;
	 * zeroing lastScrollX makes the next layout shift the rebuilt content by that whole amount.
	 * Header and footer get zero bounds so layoutEdgeViews treats them as not yet placed, and are
	 * reattached through their setters, which also request the layout.
	 */
	public final void reset() {
		scroller.forceFinished(true);
		removeAllViewsInLayout();
		if (adapter != null && lastPosition < adapter.getCount()) {
			scrollX = lastScrollX;
		} else {
			scrollX = 0;
		}
		lastScrollX = 0;
		firstPosition = 0;
		lastPosition = -1;
		maxScrollX = Integer.MAX_VALUE;
		leftOffset = 0;
		firstChildLeft = 0;
		lastChildRight = 0;
		if (hasHeadView || hasFootView) {
			if (hasHeadView) {
				lastScrollX = headView.getMeasuredWidth();
				headView.layout(0, 0, 0, 0);
				setHeadView(headView);
			}
			if (hasFootView) {
				footView.layout(0, 0, 0, 0);
				setFootView(footView);
			}
		} else {
			requestLayout();
		}
	}

	public boolean getCanShowInMid() {
		return canShowInMid;
	}

	/**
	 * Child index of the last adapter item, which sits before the footer when one exists.
	 */
	private int getEndItemIndex() {
		if (hasFootView) {
			return getChildCount() - 2;
		}
		return getChildCount() - 1;
	}

	/**
	 * 第一个数据条目view的左端位置
	 */
	private int getFirstItemLeftEdge() {
		// firstChildLeft is only valid while items are attached; otherwise new items start right
		// of the header, or at 0.
		if (getListItemCount() > 0) {
			return firstChildLeft;
		}
		if (hasHeadView) {
			return headView.getRight();
		}
		return 0;
	}

	/**
	 * 最后一个数据条目view的右端位置
	 */
	private int getLastItemRightEdge() {
		if (getListItemCount() > 0) {
			return lastChildRight;
		}
		if (hasFootView) {
			return footView.getLeft();
		}
		return 0;
	}

	/**
	 * 数据的条目view的个数
	 */
	private int getListItemCount() {
		int count = getChildCount();
		if (hasHeadView) {
			count--;
		}
		if (hasFootView) {
			count--;
		}
		return count;
	}

	/**
	 * 用于布局的最后一个view的边界
	 */
	private int getShowEndEdge() {
		return getWidth() - getPaddingRight();
	}

	/**
	 * 用于布局的第一个view的边界
	 */
	private int getShowStartEdge() {
		return getPaddingLeft();
	}

	/**
	 * 用于布局的宽度
	 */
	private int getShowWidth() {
		return getWidth() - getPaddingLeft() - getPaddingRight();
	}

	/**
	 * 第一个数据的条目view的下标
	 */
	private int getStartItemIndex() {
		if (hasHeadView) {
			return 1;
		}
		return 0;
	}

	/**
	 * 在布局过程中添加view，并对其进行测量
	 */
	public final void attachViewInLayout(View child, int index) {
		// Uses addViewInLayout so no further layout is requested while inside onLayout. Measuring
		// with UNSPECIFIED lets each child take its natural width, even wider than the list.
		LayoutParams lp = child.getLayoutParams();
		if (lp == null) {
			lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.MATCH_PARENT);
		}
		this.addViewInLayout(child, index, lp, true);

		int pWidthSpec = MeasureSpec.makeMeasureSpec(getWidth(),
				MeasureSpec.UNSPECIFIED);
		int pHeightSpec = MeasureSpec.makeMeasureSpec(getHeight(),
				MeasureSpec.UNSPECIFIED);
		child.measure(pWidthSpec, pHeightSpec);
	}

	/**
	 * When the content ends before the end edge, all children are laid out back to back from a
	 * left edge that centers them. Example: padding 0, width 1000 and last right 600 give
	 * contentWidth 600 and a start of 200.
	 */
	public final void centerChildren() {
		if (getCanShowInMid()) {
			// 内容不足一屏时居中显示
			if ((hasFootView && (footView.getRight() < getShowEndEdge()))
					|| (!hasFootView && (getListItemCount() > 0 && getChildAt(
							getEndItemIndex()).getRight() < getShowEndEdge()))
					|| (!hasFootView && (getListItemCount() <= 0 && hasHeadView && headView
							.getRight() < getShowEndEdge()))) {
				int contentWidth = getChildAt(getChildCount() - 1).getRight()
						- getShowStartEdge();

				int allLeftEdage = getShowStartEdge()
						+ (getShowWidth() - contentWidth) / 2;

				int tempLeft = allLeftEdage;
				for (int i = 0; i < getChildCount(); i++) {
					View child = getChildAt(i);
					int childLeft = tempLeft;
					int childRight = childLeft + child.getMeasuredWidth();
					int childTop = child.getTop();
					int childBottom = child.getBottom();
					child.layout(childLeft, childTop, childRight, childBottom);
					tempLeft = childRight;
				}
			}
		}
	}

	/**
	 * Returns the pixel shift for the content, opposite in sign to the scroll change. Example:
	 * lastScrollX 100 and scrollX 160 return -60, moving content 60 px left. Hitting either bound
	 * stops the scroller; the upper bound only bites once updateMaxScroll has found the end.
	 */
	public final int computeScrollDelta() {
		if (scroller.computeScrollOffset()) {
			scrollX = scroller.getCurrX();
		}
		if (scrollX <= 0) {
			scrollX = 0;
			scroller.forceFinished(true);
		}
		if (scrollX >= maxScrollX) {
			scrollX = maxScrollX;
			scroller.forceFinished(true);
		}
		int delta = scrollX - lastScrollX;
		lastScrollX = scrollX;
		return -delta;
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		Log.e("", "============>>>>>" + "left:" + left + " " + "top:" + top
				+ " " + "right:" + right + " " + "bottom:" + bottom);

		// The delta is computed once per pass and fed to recycling, filling and edge layout so all
		// of them judge the same shifted positions; centering runs last so it overrides the normal
		// placement.
		int delta = computeScrollDelta();

		recycleOffscreenViews(delta);

		fillViews(delta);

		layoutChildren();

		layoutEdgeViews(delta);

		updateMaxScroll();

		centerChildren();

		// While a fling is in progress, another layout is posted so each frame advances the
		// scroller.
		if (!scroller.isFinished()) {
			post(new Runnable() {
				@Override
				public void run() {
					requestLayout();
				}
			});
		}
	}

	/** 布局边缘view，headView,footview **/
	public final void layoutEdgeViews(int delta) {
		// The header's right edge is pinned to the first item's left edge; with no items it moves
		// by delta from its last spot, or is placed at the start edge when its right is still 0.
		// The footer likewise follows the last item, the header, or its own last left edge.
		if (hasHeadView) {
			int headEnd = 0;
			if (getListItemCount() > 0) {
				headEnd = firstChildLeft;
			} else {
				int headViewLastRight = headView.getRight();
				if (headViewLastRight > 0) {
					headEnd = headViewLastRight + delta;
				} else {
					headEnd = getShowStartEdge() + headView.getMeasuredWidth();
				}
			}
			int headstart = headEnd - headView.getMeasuredWidth();
			headView.layout(headstart, getPaddingTop(), headEnd,
					getPaddingTop() + headView.getMeasuredHeight());
		}
		if (hasFootView) {
			// Footview未显示出来，左边点为0
			int footstart = 0;
			if (getListItemCount() > 0) {
				footstart = getChildAt(getEndItemIndex()).getRight();
			} else {
				if (hasHeadView) {
					footstart = headView.getRight();
				} else {
					if (footView.getLeft() == 0 && delta == 0) {
						footstart = getShowStartEdge();
					} else {
						footstart = delta + footView.getLeft();
					}
				}
			}
			int footEnd = footstart + footView.getMeasuredWidth();
			footView.layout(footstart, getPaddingTop(), footEnd,
					getPaddingTop() + footView.getMeasuredHeight());
		}
	}

	/**
	 * Places items end to end at the top padding using measured sizes, then caches the first left
	 * and last right edges for the next fillViews.
	 */
	public final void layoutChildren() {
		if (getListItemCount() > 0) {
			int childLeft = getShowStartEdge() + leftOffset;
			final int childTop = getPaddingTop();
			for (int index = getStartItemIndex(); index <= getEndItemIndex(); index++) {
				View child = getChildAt(index);
				final int childWidth = child.getMeasuredWidth();
				final int childHeight = child.getMeasuredHeight();
				final int childRight = childLeft + childWidth;
				child.layout(childLeft, childTop, childRight, childTop
						+ childHeight);
				childLeft = childRight;
			}
			firstChildLeft = getChildAt(getStartItemIndex()).getLeft();
			lastChildRight = getChildAt(getEndItemIndex()).getRight();
		}
	}

	/** 回收离开屏幕的view **/
	public final void recycleOffscreenViews(int delta) {
		// An item whose shifted right edge reaches the start edge is dropped and its width added
		// to leftOffset so the rest do not jump. Example: start 0, leftOffset -30, width 80, delta
		// -60: right 50 - 60 = -10, so it is recycled, leftOffset becomes 50 and, after fillViews
		// adds delta, -10, where the next item already would be.
		if (getListItemCount() > 0) {
			View leftItem = getChildAt(getStartItemIndex());
			while (getListItemCount() > 0 && leftItem != null
					&& leftItem.getRight() + delta <= getShowStartEdge()) {
				leftOffset += leftItem.getMeasuredWidth();
				recycledViews.offer(leftItem);
				removeViewInLayout(leftItem);
				firstPosition++;
				leftItem = getChildAt(getStartItemIndex());
			}
			View rightItem = getChildAt(getEndItemIndex());
			while (getListItemCount() > 0 && rightItem != null
					&& rightItem.getLeft() + delta >= getShowEndEdge()) {
				recycledViews.offer(rightItem);
				removeViewInLayout(rightItem);
				lastPosition--;
				rightItem = getChildAt(getEndItemIndex());
			}
		}
	}

	/**
	 * 设置是否要居中显示
	 */
	public void setCanShowInMid(boolean show) {
		canShowInMid = show;
	}

	/**
	 * 必须在这个view添加到activity之后在设置
	 */
	public void setFootView(View footView) {
		// Ignores null; an existing footer is removed before the new one is appended and measured.
		if (footView != null) {
			if (hasFootView && this.footView != null) {
				removeViewInLayout(this.footView);
			}
			hasFootView = true;
			this.footView = footView;
			attachViewInLayout(footView, -1);
			requestLayout();
		}
	}

	/**
	 * 必须在这个view添加到activity之后在设置
	 */
	public void setHeadView(View headView) {
		// Ignores null. When items are attached, the scroll values are adjusted so the header fits
		// before them. Example: width 120, start edge 0, firstChildLeft -40 at position 0 gives
		// lastScrollX 160 and scrollX 0, so the next delta +160 moves the first item to 120. Past
		// position 0 both values grow by the width, giving no shift now but more room to scroll
		// back.
		if (headView != null) {
			int originalLeft = -1;
			int originalLeftOffset = 0;
			if (hasHeadView && this.headView != null) {
				originalLeft = this.headView.getRight();
				originalLeftOffset = this.headView.getWidth();
				removeViewInLayout(this.headView);
			}
			hasHeadView = true;// 先置位true，才能计算Item的左右边位置
			this.headView = headView;
			attachViewInLayout(headView, 0);
			if (getListItemCount() > 0) {
				if (originalLeft == -1) {
					if (firstPosition == 0) {
						lastScrollX = this.headView.getMeasuredWidth()
								+ getShowStartEdge() - firstChildLeft;
						scrollX = 0;
					} else {
						lastScrollX = scrollX += this.headView
								.getMeasuredWidth();
					}
				} else {
					scrollX += this.headView.getMeasuredWidth()
							- originalLeftOffset;
				}
			}
			// The content width changed, so the limit is rediscovered at the end of the list.
			maxScrollX = Integer.MAX_VALUE;
			requestLayout();
		}
	}

	/** 填充view **/
	public final void fillViews(int delta) {
		// Prepends items while the shifted left edge is still right of the start edge, lowering
		// leftOffset by each width, then appends items until the right edge reaches the end edge
		// or the adapter runs out.
		if (adapter == null) {
			return;
		}
		int leftEdage = getFirstItemLeftEdge() + delta;
		int rightEdage = getLastItemRightEdge() + delta;
		leftOffset += delta;

		while (leftEdage > getShowStartEdge() && firstPosition - 1 >= 0) {
			firstPosition--;
			View newLeftChild = adapter.getView(firstPosition,
					recycledViews.poll(), this);
			attachViewInLayout(newLeftChild, getStartItemIndex());
			leftEdage -= newLeftChild.getMeasuredWidth();
			leftOffset -= newLeftChild.getMeasuredWidth();
		}

		while (rightEdage < getShowEndEdge() && lastPosition + 1 < adapter.getCount()) {
			lastPosition++;
			View newRightChild = adapter.getView(lastPosition, recycledViews.poll(), this);
			attachViewInLayout(newRightChild, getEndItemIndex() + 1);
			rightEdage += newRightChild.getMeasuredWidth();
		}
	}

	public final void updateMaxScroll() {
		if (getListItemCount() > 0) {
			// The bound is known only once the last adapter item is attached. Example: lastScrollX
			// 400, last right 1100 and end edge 1000 give 500; last right 900 gives 300, never below 0.
			if (lastPosition == adapter.getCount() - 1) {
				if (getChildAt(getChildCount() - 1).getRight() >= getShowEndEdge()) {
					maxScrollX = lastScrollX
							+ (getChildAt(getChildCount() - 1).getRight() - getShowEndEdge());
				} else {
					maxScrollX = Math.max(0, lastScrollX
							+ (getChildAt(getChildCount() - 1).getRight() - getShowEndEdge()));
				}
			}
		} else {
			// With data but nothing attached the limit is left as it was; with no data it covers
			// how far header and footer overrun the end edge, or 0 when they fit.
			if (adapter != null && adapter.getCount() > 0) {
				//adapter存在的情况下正常滚动
				//do nothing
			} else {
				if (getChildCount() > 0
						&& getChildAt(getChildCount() - 1).getRight() >= getShowEndEdge()) {
					maxScrollX = lastScrollX
							+ (getChildAt(getChildCount() - 1).getRight() - getShowEndEdge());
				} else {
					maxScrollX = 0;
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// All touch handling goes through the gesture detector.
		return gestureDetector.onTouchEvent(ev);
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Moves the observer from the old adapter to the new one; recycled views are dropped
		// because they came from the old adapter.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataSetObserver);
		}
		if (adapter != null) {
			adapter.registerDataSetObserver(dataSetObserver);
		}
		this.adapter = adapter;
		recycledViews.clear();
		reset();
	}

	@Override
	public void setSelection(int position) {
		// 不支持选中
	}
}
