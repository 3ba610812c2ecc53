/*
 * A minimal player built on the base layout. It hides the fullscreen button and keeps the start
 * button's icon in step with the playback state. When the start button is pressed in the normal
 * state, it first checks whether a remote URL is about to be streamed without Wi-Fi. It then
 * notifies the linked simple player and begins preparing the media.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ir.mellalix.video.player.Mellalix_SimpleVideoPlayer;

public class JCVideoPlayerSimple extends JCVideoPlayer {
/**
 * Set only by the second constructor; the start-click path calls it.
 */
private Mellalix_SimpleVideoPlayer simple;

public JCVideoPlayerSimple(Context context, AttributeSet attrs) {
    super(context, attrs);
}
public JCVideoPlayerSimple(Context context, Mellalix_SimpleVideoPlayer simple) {
    super(context);
    this.simple = simple;
}
public interface onClick {
    public void onClick(View v);
}


@Override
public int getLayoutId() {
    return R.layout.jc_layout_base;
}

@Override
public void setUp(String url, int screen, Object... objects) {
    super.setUp(url, screen, objects);
    updateFullscreenButton();
    // The icon is still chosen before the button is hidden.
    fullscreenButton.setVisibility(View.GONE);
}

@Override
public void setUiWitStateAndScreen(int state) {
    super.setUiWitStateAndScreen(state);
    // States that are not listed leave the button's visibility as it was, but the icon is still
    // refreshed below.
    switch (currentState) {
        case CURRENT_STATE_NORMAL:
            startButton.setVisibility(View.VISIBLE);
            break;
        case CURRENT_STATE_PREPARING:
            startButton.setVisibility(View.INVISIBLE);
            break;
        case CURRENT_STATE_PLAYING:
            startButton.setVisibility(View.VISIBLE);
            break;
    }
    updateStartImage();
}


@Override
public void onClick(View v) {
    super.onClick(v);
    // The top bar is shown on every click, whichever view was pressed.
    topContainer.setVisibility(View.VISIBLE);
    int i = v.getId();
    if (i == R.id.start) {
      
            if (currentState == CURRENT_STATE_NORMAL) {
                // A URL starting with "file" or "/" counts as local. A remote URL without Wi-Fi
                // shows the dialog once and returns without starting.
                if (!url.startsWith("file") && !url.startsWith("/") &&
                        !JCUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                    showWifiDialog();
                    return;
                }
                simple.onClick(v);
                startVideo();
           
        }
    }
}

public void startVideo() {
    // Preparation comes first, and the start event is raised afterwards.
    prepareMediaPlayer();
    onEvent(JCUserActionStandard.ON_CLICK_START_THUMB);
}

private void updateStartImage() {
    if (currentState == CURRENT_STATE_PLAYING) {
        startButton.setImageResource(R.drawable.jc_click_pause_selector);
    } else if (currentState == CURRENT_STATE_ERROR) {
        startButton.setImageResource(R.drawable.jc_click_error_selector);
    } else {
        startButton.setImageResource(R.drawable.jc_click_play_selector);
    }
}

public void updateFullscreenButton() {
    // The shrink icon is shown in fullscreen, and the enlarge icon everywhere else.
    if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
        // 全屏显示
        fullscreenButton.setImageResource(R.drawable.jc_shrink);
    } else {
        // 小屏显示
        fullscreenButton.setImageResource(R.drawable.jc_enlarge);
    }
}
}
