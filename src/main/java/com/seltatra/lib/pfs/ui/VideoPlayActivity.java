/*
 * Plays one video or audio file full screen through the shared PlayerController. The file comes
 * from the launch Intent, or else it is whatever media the controller already holds. onCreate
 * chooses the target, inflates the layout and hands the player_view container to the controller.
 * The controller then calls back through onStateChanged and the progress methods, which update the
 * title, orientation, toolbar, play/pause icons and time texts. Back or home either releases the
 * player and finishes, or, when the dock flag is set, shrinks the player view toward a corner
 * before finishing.
 */
package com.seltatra.lib.pfs.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.seltatra.commons.file.FileType;
import com.seltatra.commons.ui.ActivityDelegate;
import com.seltatra.lib.media.ui.widget.dock.DockLocator;
import com.seltatra.lib.pfs.PrivateFileSystem;
import com.seltatra.lib.pfs.R;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;
import com.seltatra.lib.pfs.player.PlayerController;

import util.BuildCompat;
import lib.core.common.utils.DisplayUtils;
import util.LogTags;
import lib.core.media.player.listener.PlayerProgressListener;
import lib.core.media.player.listener.PlayerStateListener;

/**
 * An {@link android.app.Activity}可以用来播放本地视频或音频文件。本页面有一个沉浸式控制面板。
 * <p>{@link #EXTRA_EXCHANGE_FILE}可以是要显示的视频或音频文件。 如果它未设置，将直接使用后台播放的当前媒体。
 * <p>{@link #EXTRA_ORIENTATION}可以是此视频的方向{@link  android.content.res.Configuration#ORIENTATION_LANDSCAPE} 或 {@link  android.content.res.Configuration#ORIENTATION_PORTRAIT}.
 * 如果没有设置文件，将使用当前媒体的方向。
 * <p>{@link #EXTRA_DOCK_PLAYER_AFTER_FINISH}用于判断是否需要在退出时将播放器停靠到其中一个角落。
 * <BR>
 * <BR>
 * <p>
 * An {@link android.app.Activity} which could be used to play local video or audio file.
 * This Activity has an immersive play controller.
 * <p>
 * {@link #EXTRA_EXCHANGE_FILE} could be the video or audio file to display.
 * If it is not set, the current media which playing on background is used directly.
 * <p>
 * {@link #EXTRA_ORIENTATION} could be {@link  android.content.res.Configuration#ORIENTATION_LANDSCAPE} or {@link  android.content.res.Configuration#ORIENTATION_PORTRAIT} for the
 * orientation of this video. If no file is set, the orientation of the current media is used.
 * <p>
 * If {@link #EXTRA_DOCK_PLAYER_AFTER_FINISH} is set, when the Activity finishes,
 * The player will be docked to one of the corner
 */

public class VideoPlayActivity extends AppCompatActivity implements PlayerStateListener, PlayerProgressListener {

    private static final String TAG = LogTags.tag(VideoPlayActivity.class);

    /**
     * 外部交换文件
     * External Exchange File
     */
    public static final String EXTRA_EXCHANGE_FILE = "exchangeFile";

    /**
     * 视频播放方向
     * Orientation for this play
     */
    public static final String EXTRA_ORIENTATION = "orientation";

    /**
     * 完成时将播放器停靠到其中一个角落
     * dock player into one of the corners when finish
     */
    public static final String EXTRA_DOCK_PLAYER_AFTER_FINISH = "dockPlayerAfterFinish";

    /**
     * Duration in milliseconds of the shrink-to-corner animation, as taken by
     * ViewPropertyAnimator.setDuration.
     */
    private static final int ANIMATION_DURATION = 200;

    /**
     * Comes from PrivateFileSystem and may be null, so every lifecycle forward checks it first.
     */
    private ActivityDelegate delegate;
    private PlayerController playerController;

    private Toolbar toolbar;
    private RelativeLayout controlsLayout;

    private ImageView playIcon;
    private ImageView pauseIcon;
    private TextView positionText;
    private TextView durationText;

    /**
     * Read once in onCreate; it decides whether back and home dock the player or release it.
     */
    private boolean dockPlayerAfterFinish;


    /**
     * The orientation extra is written only together with a file. Without one, onCreate falls back
     * to -1 and then replaces it with the controller's own orientation. The dock flag is always
     * written.
     */
    public static Intent createIntent(Context context, @Nullable ExchangeFile exchangeFile, int screenOrientation, boolean dockPlayerAfterFinish) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        if (exchangeFile != null) {
            intent.putExtra(EXTRA_ORIENTATION, screenOrientation);
            intent.putExtra(EXTRA_EXCHANGE_FILE, exchangeFile);
        }
        // 标记播放器在即将退出时是否应该停靠到其中一个角落
        // mark if the player should dock into one of the corner when finishing
        intent.putExtra(EXTRA_DOCK_PLAYER_AFTER_FINISH, dockPlayerAfterFinish);
        return intent;
    }

    /**
     * Shrinks player_view to an 80dp square and slides it onto the point from DockLocator, then
     * finishes. Neither branch calls releasePlayer, so the controller keeps its media. On versions
     * where BuildCompat.isRecentVersion is false, the activity finishes at once with no animation.
     */
    private void dockPlayerToCorner() {
        if (BuildCompat.isRecentVersion()) {
            playerController.hideController();

            // 获取播放器视图
            // get the player view
            FrameLayout parentLayout = findViewById(R.id.player_view);
            int parentWidth = parentLayout.getWidth();
            int parentHeight = parentLayout.getHeight();

            int scaleTargetWidth = DisplayUtils.dpToPx(this, 80);
            int scaleTargetHeight = DisplayUtils.dpToPx(this, 80);

            // 缩放比例
            // scale value
            float xScale = (float) scaleTargetWidth / parentWidth;
            float yScale = (float) scaleTargetHeight / parentHeight;

            // The dock point is moved down by the status bar height before any landscape
            // conversion.
            PointF toPoint = DockLocator.getDockPoint(this);
            toPoint.y += DisplayUtils.getStatusBarHeight(this);

            // 横屏时转换坐标
            // convert the coordinates for landscape
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // Swaps the axes for a landscape request. For example, point (40, 300) with a
                // screen width of 1080 and a target width of 240 becomes (300, 1080 - 40 - 240 =
                // 800).
                toPoint = new PointF(toPoint.y, DisplayUtils.getScreenWidth(this) - toPoint.x - scaleTargetWidth);
            }
            Log.d(TAG, new StringBuilder("toPoint x:").append(toPoint.x).append(" y:").append(toPoint.y).append(" xScale:").append(xScale).append(" yScale:").append(yScale).toString());

            // With the pivot at the top-left, scaling leaves that corner in place, so the
            // translation alone decides where the shrunk view ends up.
            parentLayout.setPivotX(0);
            parentLayout.setPivotY(0);
            parentLayout.animate()
                    .scaleX(xScale)
                    .scaleY(yScale)
                    .translationX(toPoint.x)
                    .translationY(toPoint.y)
                    .setDuration(ANIMATION_DURATION)
                    .setInterpolator(new DecelerateInterpolator())
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // Finishing in the end action keeps the activity alive until the
                            // shrink completes. overridePendingTransition(0, 0) stops the default
                            // exit animation from playing over it.
                            VideoPlayActivity.this.finish();
                            overridePendingTransition(0, 0);

                        }
                    })
                    .start();
        } else {
            finish();
        }
    }

    private void noop() {
    }

    /**
     * Posted by onProgressEnd and removed by onProgressStart, so only the most recent end can hide
     * the controls.
     */
    private Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            controlsLayout.setVisibility(View.GONE);
        }
    };

    /**
     * Any exception from the controller is logged and swallowed, which leaves the activity open
     * with nothing playing.
     */
    private void initPlayer(ExchangeFile target, int menuOrientation) {
        try {
            // 添加相应的视频播放器监听器
            // add appropriate video player listener
            playerController.setStateListener(this);
            // Both listeners are set before play, so any callbacks that play raises already reach
            // this activity.
            playerController.setProgressListener(this);

            playerController.play(this, target, menuOrientation, findViewById(R.id.player_view));

        } catch (Exception e) {
            Log.e(TAG, "initPlayer exception", e);
        }
    }

    private void hideToolbar() {
        toolbar.setVisibility(View.INVISIBLE);
    }

    private void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    private void refreshTitleAndOrientation() {
        setTitle(playerController.getTitle());
        applyOrientation(playerController.getOrientation());
    }

    private void releasePlayer() {
        playerController.release();
    }

    /**
     * 将方向应用于此活动
     * apply orientation to this activity
     *
     * @param orientation int
     */
    private void applyOrientation(int orientation) {
        // Maps 2 to landscape and 1 to portrait. It calls setRequestedOrientation only when the
        // current request differs. Any other value, such as the -1 default, only logs an error.
        if (orientation == 2) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else if (orientation == 1) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            Log.e(TAG, "no EXTRA_ORIENTATION found");
        }
    }


    @Override
    public void onStateChanged(int state) {
        // Only states 1, 10 and 11 change the screen: 1 reloads title and orientation from the
        // controller, 10 shows the toolbar and 11 hides it. State 2 and unlisted values do
        // nothing.
        switch (state) {
            case 1:
                refreshTitleAndOrientation();
                break;
            case 2:
                noop();
                break;
            case 10:
                showToolbar();
                break;
            case 11:
                hideToolbar();
                break;
        }
    }

    @Override
    public void onProgressChanged(long position, long bufferPosition, long durationMs) {
        // The play and pause icons swap visibility on every progress tick based on isPlaying,
        // rather than on a state event.
        if (playerController.isPlaying()) {
            playIcon.setVisibility(View.VISIBLE);
            pauseIcon.setVisibility(View.INVISIBLE);
        } else {
            playIcon.setVisibility(View.INVISIBLE);
            pauseIcon.setVisibility(View.VISIBLE);
        }
        // Only the position text follows each tick. The duration text is set once in
        // onProgressStart.
        positionText.setText(playerController.formatTime(position));
    }


    @Override
    public void onProgressStart() {
        // Cancelling a pending hide keeps an earlier onProgressEnd from closing the panel that is
        // about to be shown again.
        controlsLayout.removeCallbacks(hideControlsRunnable);
        positionText.setText(playerController.formatTime(playerController.getCurrentPosition()));

        durationText.setText(playerController.formatTime(playerController.getDuration()));
        controlsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressEnd(long visibility) {
        // The controls stay visible for 3000 ms after this call unless onProgressStart comes
        // first.
        controlsLayout.postDelayed(hideControlsRunnable, 3000);
    }


    @Override
    public void onBackPressed() {
        // Same branching as the home button. Docking leaves the player running, while the other
        // path releases it before finishing.
        if (dockPlayerAfterFinish) {
            dockPlayerToCorner();
        } else {
            releasePlayer();
            finish();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 隐藏该状态栏
        // hide the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // delegate.onCreate runs even when onCreate later finishes early; onDestroy still balances
        // it with delegate.onDestroy.
        delegate = PrivateFileSystem.getActivityDelegate();
        if (delegate != null) {
            delegate.onCreate(this);
        }

        playerController = PlayerController.getInstance(this);
        dockPlayerAfterFinish = getIntent().getBooleanExtra(EXTRA_DOCK_PLAYER_AFTER_FINISH, false);
        // -1 marks a missing extra, and applyOrientation only logs for it.
        int menuOrientation = getIntent().getIntExtra(EXTRA_ORIENTATION, -1);
        ExchangeFile tempTarget = getIntent().getParcelableExtra(EXTRA_EXCHANGE_FILE);
        ExchangeFile target;

        // 没有要显示的电影，使用后台媒体
        // no movie to display may use background media
        if (tempTarget == null) {
            // With neither an extra file nor controller media, the activity finishes before any
            // layout is set.
            if (!playerController.hasMedia()) {
                // 没有要显示的电影且没有播放背景媒体
                // no movie to display and no play background media
                finish();
                return;
            }
            target = playerController.getCurrentFile();
            // When the background media is reused, the controller's orientation replaces the
            // Intent value.
            menuOrientation = playerController.getOrientation();
        } else {
            target = tempTarget;
            // 仅支持视频和音频
            // support for video and audio only
            FileType targetType = target.getType();
            // Any type other than VIDEO or AUDIO finishes the activity without showing anything.
            if (targetType != FileType.VIDEO && targetType != FileType.AUDIO) {
                finish();
                return;
            }
        }
        // The layout is inflated only after the target passes these checks, so the early returns
        // never look up views.
        setContentView(R.layout.activity_video_play);

        toolbar = findViewById(R.id.toolbar);
        controlsLayout = findViewById(R.id.controls_layout);

        playIcon = findViewById(R.id.play_icon);
        pauseIcon = findViewById(R.id.pause_icon);
        positionText = findViewById(R.id.position_text);
        durationText = findViewById(R.id.duration_text);

        // 覆盖默认导航图标
        // override default navigation icon
        toolbar.setNavigationIcon(R.drawable.ic_navigation_back);

        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, which is why the ConstantConditions
        // warning about a null action bar is suppressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // 初始化播放器
        // init player
        initPlayer(target, menuOrientation);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_play, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        if (delegate != null) {
            delegate.onDestroy(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home follows the same dock-or-release rule as back. menu_close always releases and
        // finishes, whatever the dock flag says.
        if (id == android.R.id.home) {
            if (dockPlayerAfterFinish) {
                dockPlayerToCorner();
            } else {
                releasePlayer();
                finish();
            }
        } else if (id == R.id.menu_close) {
            releasePlayer();
            finish();
        }
        // Returns true for every item, including ids that match neither branch.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (delegate != null) {
            delegate.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (delegate != null) {
            delegate.onResume(this);
        }
    }
}
