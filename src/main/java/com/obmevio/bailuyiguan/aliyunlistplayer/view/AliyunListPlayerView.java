/*
 * One MediaPlayer exists at a time: when scrolling settles on a new snapped page, or visitPosition
 * is used, startPlay releases the old player and surface, finds the page's url through
 * correlationTable and urls, and prepares a looping player on that page's TextureView, starting it
 * once prepared unless in background. setData resets the player and position, addMoreData appends,
 * and settling on the last page asks for more. releasePlayer resets mediaPlayer, playerSurface and
 * isPrepared together. init must run once, after the listeners are set.
 */
package com.obmevio.bailuyiguan.aliyunlistplayer.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.databinding.LayoutListPlayerRecyclerviewBinding;
import com.obmevio.bailuyiguan.databinding.LayoutListPlayerViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频列表播放: a vertical, one-page-at-a-time list of videos with pull-to-refresh and load-more.
 * Plays the page in view with android's MediaPlayer on the page's TextureView (in place of the
 * Aliyun list player). Each page's url is found through the correlation table
 * (list position -> key) and the keys given to addUrl.
 */
public class AliyunListPlayerView extends FrameLayout {
    private final LayoutListPlayerRecyclerviewBinding binding;
    /**
     * The adapter only uses its size; what each page plays comes from correlationTable and urls,
     * not from these items.
     */
    private final List<Object> videoList = new ArrayList<>();
    /**
     * key -> 视频地址
     */
    private final Map<String, String> urls = new HashMap<>();
    /**
     * Position to key into urls; setCorrelationTable replaces the reference without copying it.
     */
    private SparseArray<String> correlationTable = new SparseArray<>();
    private final LinearLayoutManager layoutManager;
    /**
     * Makes each fling stop on one page; findSnapView gives the page treated as current.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final PlayerAdapter adapter = new PlayerAdapter();
    private MediaPlayer mediaPlayer;
    private Surface playerSurface;
    /**
     * True only between the prepared callback and the next releasePlayer; pause, resume and tap
     * toggling check it, since start or pause on an unprepared MediaPlayer is an invalid state
     * transition.
     */
    private boolean isPrepared;
    /**
     * 当前播放的位置, -1 表示还没有播放
     */
    private int currentPosition = -1;
    /**
     * Kept so a page that finishes preparing while in background does not start.
     */
    private boolean isOnBackground;
    private OnRefreshDataListener onRefreshDataListener;
    private PlayListener playListener;
    private OnPageChangeListener pageChangeListener;

    public AliyunListPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public AliyunListPlayerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunListPlayerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The two-argument binding inflate attaches the layout's views to this FrameLayout.
        binding = LayoutListPlayerRecyclerviewBinding.inflate(LayoutInflater.from(context), this);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * 初始化列表, 在设置好各监听之后调用
     */
    public void init() {
        // Nothing is wired before init: the list has no layout manager or adapter, and refresh
        // gestures do nothing.
        binding.listPlayerRecyclerview.setLayoutManager(layoutManager);
        binding.listPlayerRecyclerview.setAdapter(adapter);
        binding.listPlayerRecyclerview.setEmptyView(binding.rlEmptyView);
        snapHelper.attachToRecyclerView(binding.listPlayerRecyclerview);
        binding.listPlayerRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only a settled scroll counts, so pages passed during a fling never get a player.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                View snapView = snapHelper.findSnapView(layoutManager);
                if (snapView == null) return;
                int position = layoutManager.getPosition(snapView);
                // Settling back on the playing page keeps its player; any other page starts fresh.
                if (position != currentPosition) {
                    startPlay(position);
                }
                // 滑到最后一个时加载更多
                if (position == adapter.getItemCount() - 1 && onRefreshDataListener != null) {
                    // Fires on every settle at the last page, so settling there twice asks twice;
                    // with one item, page 0 is the last.
                    onRefreshDataListener.onLoadMore();
                }
            }
        });
        // The pull gesture and the tvRefresh text both call onRefresh; hideRefresh stops the
        // spinner.
        binding.refreshView.setOnRefreshListener(() -> {
            if (onRefreshDataListener != null) onRefreshDataListener.onRefresh();
        });
        binding.tvRefresh.setOnClickListener(v -> {
            if (onRefreshDataListener != null) onRefreshDataListener.onRefresh();
        });
    }

    /**
     * Replaces the list; playback starts again from the page visited next.
     */
    public void setData(List<?> list) {
        // The caller's items are copied in, so later changes to that list are not seen here.
        videoList.clear();
        videoList.addAll(list);
        // Stops the old video; nothing plays again until a scroll settles or visitPosition is
        // called.
        releasePlayer();
        currentPosition = -1;
        adapter.notifyDataSetChanged();
    }

    public void addMoreData(List<?> list) {
        // Example: 10 items plus 5 new gives start 10 and an inserted range of 10 to 14, so bound
        // pages and the playing one stay as they are.
        int start = videoList.size();
        videoList.addAll(list);
        adapter.notifyItemRangeInserted(start, list.size());
    }

    public List<Object> getVideoList() {
        return videoList;
    }

    /**
     * 添加视频地址, uid 为它在关联表里的key
     */
    public void addUrl(String url, String uid) {
        // A later url for the same uid replaces the earlier one.
        urls.put(uid, url);
    }

    public void setCorrelationTable(SparseArray<String> correlationTable) {
        this.correlationTable = correlationTable;
    }

    public SparseArray<String> getCorrelationTable() {
        return correlationTable;
    }

    /**
     * 跳到指定位置并播放
     */
    public void visitPosition(int position) {
        layoutManager.scrollToPosition(position);
        // Posted so it runs after the scroll request; if no holder exists for position by then,
        // startPlay returns and nothing plays.
        post(() -> startPlay(position));
    }

    public void hideRefresh() {
        binding.refreshView.setRefreshing(false);
    }

    /**
     * true 暂停播放 (页面不可见), false 继续播放
     */
    public void setOnBackground(boolean isOnBackground) {
        this.isOnBackground = isOnBackground;
        // Before preparation only the flag is kept; the prepared callback reads it.
        if (mediaPlayer == null || !isPrepared) return;
        if (isOnBackground) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
    }

    public void destroy() {
        releasePlayer();
    }

    public void setOnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public void setPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    private void startPlay(int position) {
        // Null for a position that is not laid out, which returns with currentPosition unchanged.
        RecyclerView.ViewHolder holder = binding.listPlayerRecyclerview.findViewHolderForAdapterPosition(position);
        if (!(holder instanceof PageHolder)) return;
        // Set before the url lookup, so a page without a url still counts as current and the
        // scroll listener does not retry it.
        currentPosition = position;
        LayoutListPlayerViewBinding page = ((PageHolder) holder).page;
        if (pageChangeListener != null) {
            pageChangeListener.onPageChange(holder.itemView, position);
        }
        // Frees the previous player and surface before a new player is made, so only one exists.
        releasePlayer();
        // Two lookups, position to key and key to url; a key that is missing or not in urls leaves
        // the page with no player.
        String url = urls.get(correlationTable.get(position));
        if (url == null) return;
        MediaPlayer player = new MediaPlayer();
        // Stored before the listeners are set so their mediaPlayer == player checks can tell this
        // player from a later one.
        mediaPlayer = player;
        player.setLooping(true);
        player.setOnPreparedListener(mp -> {
            isPrepared = true;
            page.ivPlayIcon.setVisibility(GONE);
            // onStart is reported even in background, where playback waits for
            // setOnBackground(false).
            if (!isOnBackground) mp.start();
            if (playListener != null) playListener.onStart(position);
        });
        // 点击画面暂停/继续
        page.getRoot().setOnClickListener(v -> {
            // A tap on a page whose player was replaced, or is still preparing, does nothing.
            if (mediaPlayer != player || !isPrepared) return;
            if (player.isPlaying()) {
                player.pause();
                page.ivPlayIcon.setVisibility(VISIBLE);
            } else {
                player.start();
                page.ivPlayIcon.setVisibility(GONE);
            }
        });
        TextureView textureView = page.listPlayerTextureview;
        // An existing texture gets its surface now; otherwise the listener attaches one once the
        // texture is available, and only if this player is still current.
        if (textureView.isAvailable()) {
            playerSurface = new Surface(textureView.getSurfaceTexture());
            player.setSurface(playerSurface);
        } else {
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                    if (mediaPlayer == player) {
                        playerSurface = new Surface(surface);
                        player.setSurface(playerSurface);
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                }
            });
        }
        // Errors from setDataSource or prepareAsync are logged only; the player stays allocated
        // until the next releasePlayer.
        try {
            player.setDataSource(url);
            // prepareAsync returns at once; the prepared listener above starts playback.
            player.prepareAsync();
        } catch (Exception e) {
            // 地址无效时不播放, 页面仍可浏览
            e.printStackTrace();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (playerSurface != null) {
            playerSurface.release();
            playerSurface = null;
        }
        // Cleared with the player so no check elsewhere treats a released player as ready.
        isPrepared = false;
    }

    private class PlayerAdapter extends RecyclerView.Adapter<PageHolder> {
        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageHolder(LayoutListPlayerViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // Every bound page starts with its play icon hidden; only a tap that pauses shows it.
            holder.page.ivPlayIcon.setVisibility(GONE);
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }
    }

    private static class PageHolder extends RecyclerView.ViewHolder {
        final LayoutListPlayerViewBinding page;

        PageHolder(LayoutListPlayerViewBinding page) {
            super(page.getRoot());
            this.page = page;
        }
    }

    public interface OnRefreshDataListener {
        /**
         * 下拉刷新
         */
        void onRefresh();

        /**
         * 加载更多
         */
        void onLoadMore();
    }

    public interface PlayListener {
        /**
         * 开始播放指定位置的视频
         */
        void onStart(int position);
    }

    public interface OnPageChangeListener {
        /**
         * 切换到新的一页, view 是该页的视图
         */
        void onPageChange(View view, int position);
    }
}
