/*
 * A ListView with an extra header row and footer row that act as "load previous page" and "load
 * next page" indicators. Each row is hidden by a negative top padding equal to its measured height
 * and shown by a padding of 0. Touch events move dropdownState from drag to release to loading as
 * the user pulls the first row down. The scroll listener starts a next-page load when the list
 * comes to rest on its last row. After every load the owner must call completeLoad, which reads
 * isLoadingNext to decide which end finished and either collapses that row or leaves it showing a
 * "no more" message.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;

/**
 * 上下拉刷新加载
 */
public class UpDownListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * Both rows stay attached at all times; only their top padding decides whether they take up
     * visible space.
     */
    private View headerView;
    private View footerView;
    private int headerViewHeight;
    private int footerViewHeight;
    private TextView tv_header_state;
    private TextView tv_footer_state;

    /**
     * Both state fields draw on this one set of values: dropdownState uses the first four,
     * pullupState uses only the last two.
     */
    private final int DROPDOWN_LOAD_PREVIOUS = 0; // 下拉加载上一页
    private final int RELEASE_LOAD_PREVIOUS = 1; // 松开加载上一页
    private final int LOADING_PREVIOUS = 2; // 正在加载上一页,不能再下拉
    private final int NOMORE_PREVIOUS = 3; // 已经到顶了,不能再下拉
    private final int LOADING_NEXT = 4; // 加载下一页,不能再上拉
    private final int NOMORE_NEXT = 5; // 已经到底了,不能再上拉

    private int dropdownState = DROPDOWN_LOAD_PREVIOUS;// 头布局的当前状态
    /**
     * -1 stands for idle; it matches no case in refreshHeaderFooter, so the footer text is left as
     * it was.
     */
    private int pullupState = -1; // 尾布局的当前状态
    private OnRefreshListener listener;// 刷新监听器
    /**
     * Set when a next-page load starts, and read by completeLoad to tell a bottom load from a top
     * load.
     */
    private boolean isLoadingNext = false; // 标记,是否正在加载下一页
    private int downY;

    public UpDownListView(Context context) {
        this(context, null);
    }

    public UpDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 初始化头尾布局和滚动监听
     */
    private void init() {
        setOnScrollListener(this);
        initHeaderView();
        initFooterView();
    }

    /**
     * 初始化headerView
     */
    private void initHeaderView() {
        headerView = View.inflate(getContext(), R.layout.head_custom_listview, null);//加载自己写的头布局宿主view
        tv_header_state = (TextView) headerView.findViewById(R.id.tv_header_state);//得到头布局中的文本对象
        // Measuring with 0, 0 means UNSPECIFIED in both directions, which gives the layout's
        // natural height before it is attached.
        headerView.measure(0, 0);//测量头布局
        headerViewHeight = headerView.getMeasuredHeight();//得到测量后的高度
        // Top padding of minus the full height pushes the row's content entirely out of view.
        headerView.setPadding(0, -headerViewHeight, 0, 0);//设置头布局的内边距,将其隐藏
        this.addHeaderView(headerView);
    }

    /**
     * 初始化footerView
     */
    private void initFooterView() {
        footerView = View.inflate(getContext(), R.layout.foot_custom_listview, null);//加载自己写的尾布局宿主view
        tv_footer_state = (TextView) footerView.findViewById(R.id.tv_footer_state);//得到尾布局中的文本对象
        footerView.measure(0, 0);//测量尾布局
        footerViewHeight = footerView.getMeasuredHeight();//得到测量后的高度
        footerView.setPadding(0, -footerViewHeight, 0, 0);//设置尾布局的内边距,将其隐藏
        this.addFooterView(footerView);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 正在加载上一页或下一页时,不处理拖动
                if (dropdownState == LOADING_PREVIOUS || pullupState == LOADING_NEXT) {
                    break;
                }
                // 手指移动时的Y坐标
                float moveY = ev.getY();
                // 手指在Y上移动的距离
                int diffY = (int) (moveY - downY);
                // 讲移动的距离按照一定比例缩小,提高用户体验
                diffY = diffY / 3;
                // 计算头布局的内边距
                int topPadding = -headerViewHeight + diffY;
                // 如果向下拖动 并且 当前是第1条item 并且还没有到顶
                if (topPadding > -headerViewHeight && getFirstVisiblePosition() == 0
                        && dropdownState != NOMORE_PREVIOUS) {
                    headerView.setPadding(0, topPadding, 0, 0);
                    if (topPadding >= 0 && dropdownState == DROPDOWN_LOAD_PREVIOUS) {
                        // 将下拉刷新变为松开刷新
                        dropdownState = RELEASE_LOAD_PREVIOUS;
                        refreshHeaderFooter();
                    } else if (topPadding < 0 && dropdownState == RELEASE_LOAD_PREVIOUS) {
                        // 头布局没有被全部显示时,变回下拉状态
                        dropdownState = DROPDOWN_LOAD_PREVIOUS;
                        refreshHeaderFooter();
                    }
                    // Consuming the move keeps the list from scrolling while the header is being
                    // stretched.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 如果只是下拉刷新布局
                if (dropdownState == DROPDOWN_LOAD_PREVIOUS) {
                    headerView.setPadding(0, -headerViewHeight, 0, 0);
                } else if (dropdownState == RELEASE_LOAD_PREVIOUS) {
                    headerView.setPadding(0, 0, 0, 0);
                    // 变为正在刷新状态
                    dropdownState = LOADING_PREVIOUS;
                    refreshHeaderFooter();
                    if (listener != null) {
                        listener.onPullRefresh();
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Maps the current states to the texts of the header and footer labels.
     */
    private void refreshHeaderFooter() {
        switch (dropdownState) {
            case DROPDOWN_LOAD_PREVIOUS:
                tv_header_state.setText("下拉加载上一页");
                break;
            case RELEASE_LOAD_PREVIOUS:
                tv_header_state.setText("松开加载上一页");
                break;
            case LOADING_PREVIOUS:
                tv_header_state.setText("上一页加载中...");
                break;
            case NOMORE_PREVIOUS:
                tv_header_state.setText("已经到顶了~");
                break;
            default:
                break;
        }
        switch (pullupState) {
            case LOADING_NEXT:
                tv_footer_state.setText("下一页加载中...");
                break;
            case NOMORE_NEXT:
                tv_footer_state.setText("已经到底了~");
                break;
            default:
                break;
        }
    }

    /**
     * When canPullUp and noMoreData are both true, both rows are shown with "no more" texts,
     * whichever end was loading. isLoadingNext is not cleared on this path.
     */
    public void completeLoad(boolean noMoreData, boolean canPullUp) {
        if (canPullUp && noMoreData) {
            pullupState = NOMORE_NEXT;
            footerView.setPadding(0, 0, 0, 0);
            dropdownState = NOMORE_PREVIOUS;
            headerView.setPadding(0, 0, 0, 0);
            refreshHeaderFooter();
            return;
        }
        // 展示完成后变为下拉刷新的状态
        if (isLoadingNext) {   // 上拉
            if (noMoreData) {
                pullupState = NOMORE_NEXT;
                footerView.setPadding(0, 0, 0, 0);
            } else {
                pullupState = -1;
                footerView.setPadding(0, -footerViewHeight, 0, 0);
            }
            refreshHeaderFooter();
            isLoadingNext = false;
        } else {    // 下拉
            // NOMORE_PREVIOUS keeps the header open and also blocks the drag branch in
            // onTouchEvent.
            if (noMoreData) {
                dropdownState = NOMORE_PREVIOUS;
                headerView.setPadding(0, 0, 0, 0);
            } else {
                dropdownState = DROPDOWN_LOAD_PREVIOUS;
                headerView.setPadding(0, -headerViewHeight, 0, 0);
            }
            refreshHeaderFooter();
        }
    }

    /**
     * 重置头尾状态信息
     */
    public void reset() {
        // Only the states and texts are reset; paddings and isLoadingNext keep their current
        // values.
        dropdownState = DROPDOWN_LOAD_PREVIOUS;
        pullupState = -1;
        refreshHeaderFooter();
        // Set directly because refreshHeaderFooter ignores pullupState -1.
        tv_footer_state.setText("下一页加载中...");
    }

    /**
     * 有刷新动作设置
     *
     * @param listener 回调监听
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public interface OnRefreshListener {
        // 加载下一页
        void onLoadingMore();

        // 加载上一页
        void onPullRefresh();
    }

    /*------------------------------滚动状态监听--------------------------------*/
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer, so the load starts only when the list is idle
        // with the footer row visible, no next-page load is running, and the bottom has not been
        // reached.
        if (scrollState == SCROLL_STATE_IDLE && this.getLastVisiblePosition() == this.getCount() - 1 && !isLoadingNext && pullupState != NOMORE_NEXT) {
            isLoadingNext = true;
            pullupState = LOADING_NEXT;
            footerView.setPadding(0, 0, 0, 0);
            refreshHeaderFooter();
            // Scrolls to the end so the footer, now shown at full height, is in view.
            this.setSelection(this.getCount());
            if (listener != null) {
                // This fires only once per load, because isLoadingNext blocks any repeat until
                // completeLoad clears it.
                listener.onLoadingMore();
            }
        }
    }
}
