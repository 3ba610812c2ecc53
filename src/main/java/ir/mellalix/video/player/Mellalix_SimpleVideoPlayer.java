/*
 * Wraps a JCVideoPlayerSimple view as a B4A custom view, so B4A code can load a video file, toggle
 * playback and reach the player's inner controls. Initialize passes to _initialize, which stores
 * the BA and the lowercased event name and creates the player. Every other member works through
 * getObject(), so that setup must run first. Load and Load2 set up the player with a resolved
 * path, then register a class-wide user-action listener that raises <eventname>_simpleuseraction
 * with the action type, url and screen. Each getter returns a new wrapper around one of the
 * player's child views, and several inherited view members are hidden and do nothing.
 */
package ir.mellalix.video.player;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.ActivityObject;
import anywheresoftware.b4a.BA.Hide;
import anywheresoftware.b4a.BA.RaisesSynchronousEvents;
import anywheresoftware.b4a.BA.ShortName;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerSimple;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.IOException;

@ShortName("Mellalix_SimpleVideoPlayer")
@ActivityObject
public class Mellalix_SimpleVideoPlayer extends ViewWrapper<JCVideoPlayerSimple>
		implements Common.DesignerCustomView, JCVideoPlayerSimple.onClick {
	
	/**
	 * Values B4A code passes as the Screen argument of Load and Load2.
	 */
	public int SCREEN_LAYOUT_NORMAL = 0, SCREEN_LAYOUT_LIST = 1;
	
	/**
	 * B4A code compares these with getCurrentState, which returns the player's currentState field
	 * unchanged.
	 */
	public int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PREPARING = 1, CURRENT_STATE_PLAYING = 2, CURRENT_STATE_PLAYING_BUFFERING_START = 3,
	  CURRENT_STATE_PAUSE = 5, CURRENT_STATE_AUTO_COMPLETE = 6, CURRENT_STATE_ERROR = 7;

	@Hide
	public BA ba;
	/**
	 * The prefix of the raised event name; for example "Player1" is stored as "player1", and the
	 * event is "player1_simpleuseraction".
	 */
	private String EventName;

	@Override
	public void Initialize(BA ba, String EventName) {
		// Tag is passed as null, since _initialize never reads it.
		_initialize(ba, null, EventName);
	}
	

	@Override
	public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
		// Puts the player view in place of the designer's placeholder panel, so getObject() must
		// already hold the player.
		CustomViewWrapper.replaceBaseWithView2(base, getObject());
	}

	@Override
	@Hide
	public void _initialize(final BA ba, Object Tag, String EventName) {
		this.ba = ba;
		// Lowercased because B4A looks up event subs by their lowercase name.
		this.EventName = EventName.toLowerCase(BA.cul);
		// Passing this as the click callback sends the player's clicks to onClick below.
		setObject(new JCVideoPlayerSimple(ba.context, this) {
			// The listener is class-wide, so each player sets its own wrapper's again before each
			// of its events; events then reach this wrapper even after another player's Load.
			@Override
			public void onEvent(int type) {
				Listener();
				super.onEvent(type);
			}
		});
	}

	@RaisesSynchronousEvents
	private void Listener() {
		// Set on the JCVideoPlayer class rather than this instance, so each Load, and this
		// wrapper's player before each event, registers it again with this wrapper's event name.
		JCVideoPlayer.setJcUserAction(new JCUserAction() {

			@Override
			public void onEvent(int type, String url, int screen, Object... objects) {
				// The player view is the sender, and only type, url and screen are passed; the
				// extra objects are dropped.
				ba.raiseEvent(getObject(), EventName + "_simpleuseraction", type, url, screen);
			}

		});
	}

	@RaisesSynchronousEvents
	public void Load(String DirectoryName, String FileName, int Screen) throws IOException {
		// An empty string goes in as the title. If getRealPath throws IOException, both setUp and
		// the listener registration are skipped.
		getObject().setUp(JCUtils.getRealPath(DirectoryName, FileName), Screen, "");
		Listener();
	}

	@RaisesSynchronousEvents
	public void Load2(String Path, int Screen) throws IOException {
		// Same as Load, but it takes one full path instead of a directory and file name.
		getObject().setUp(JCUtils.getRealPath(Path), Screen, "");
		Listener();
	}

	public ImageViewWrapper getThumbnail() {

		ImageViewWrapper i = new ImageViewWrapper();
		// Looks up the thumbnail by resource id on each call, so every call returns a new wrapper.
		i.setObject((android.widget.ImageView) getObject().findViewById(fm.jiecao.jcvideoplayer_lib.R.id.thumb));
		return i;

	}

	@Override
	public void onClick(View view) {

		// Hides the thumbnail on every click the player reports through its callback.
		getThumbnail().setVisible(false);

	}

	public int getCurrentState() {

		return getObject().currentState;

	}

	public SeekBarWrapper getSeekBar() {

		SeekBarWrapper i = new SeekBarWrapper();
		i.setObject((android.widget.SeekBar) getObject().findViewById(fm.jiecao.jcvideoplayer_lib.R.id.bottom_seek_progress));
		return i;
	}

	public void Play() {

		// Play and Pause both click the start button, so each one runs that button's click handler
		// for whatever state the player is in.
		getObject().startButton.performClick();
	}
	
	public void Pause() {
		
        getObject().startButton.performClick();
		
	}

	public ConcreteViewWrapper getBottomLayout() {

		ConcreteViewWrapper i = new ConcreteViewWrapper();
		i.setObject(getObject().findViewById(fm.jiecao.jcvideoplayer_lib.R.id.layout_bottom));

		return i;

	}

	public ImageViewWrapper getStartButton() {

		ImageViewWrapper i = new ImageViewWrapper();
		i.setObject(getObject().startButton);

		return i;
	}

	public LabelWrapper getCurrentTimeLabel() {

		LabelWrapper i = new LabelWrapper();
		i.setObject(getObject().currentTimeTextView);

		return i;
	}

	public LabelWrapper getTotalTimeLabel() {

		LabelWrapper i = new LabelWrapper();
		i.setObject(getObject().totalTimeTextView);

		return i;
	}
	
	public void ReleaseAllVideos() {
		
		// A static call on the library class, so it doesn't depend on this wrapper's player.
		JCVideoPlayerStandard.releaseAllVideos();
	}
	
	public void Release() {
		
		getObject().release();
	}
	
	
	
	

	@Override
	@Hide
	public void Invalidate() {
	}

	@Hide
	public void Invalidate2() {
	}

	@Hide
	public void Invalidate3() {
	}

	@Hide
	public void SetLayout() {
	}

	@Hide
	public void SetLayoutAnimated() {
	}

	@Hide
	public void SetColorAnimated() {
	}

	@Hide
	public void SetVisibleAnimated() {
	}

	@Hide
	public void SetBackgroundImage() {
	}

	@Override
	@Hide
	public Drawable getBackground() {
		return null;
	}

	@Hide
	@Override
	public void setBackground(Drawable drawable) {

	}

	@Override
	@Hide
	public boolean RequestFocus() {
		// Focus requests go to the player view.
		return getObject().requestFocus();
	}

}
