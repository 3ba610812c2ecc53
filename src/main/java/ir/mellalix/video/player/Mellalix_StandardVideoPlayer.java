/*
 * Wraps a JCVideoPlayerStandard view as a B4A custom view. B4A code can load a titled video, drive
 * playback, fullscreen and tiny windows, and reach the player's inner controls. Initialize passes
 * to _initialize, which stores the BA and the lowercased event name and creates the player; every
 * other member goes through getObject(), so this must run first. Load and Load2 resolve the path,
 * set up the player and register a class-wide listener that raises <eventname>_standarduseraction.
 * Control methods forward to the player, and the getters wrap its child views in new B4A wrappers,
 * some through the getIV and getPB helpers.
 */
package ir.mellalix.video.player;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.ActivityObject;
import anywheresoftware.b4a.BA.Author;
import anywheresoftware.b4a.BA.Hide;
import anywheresoftware.b4a.BA.RaisesSynchronousEvents;
import anywheresoftware.b4a.BA.ShortName;
import anywheresoftware.b4a.BA.Version;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import fm.jiecao.jcvideoplayer_lib.JCUserActionStandard;
import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.IOException;

@Version(2.1f)
@Author("Example Author")
@ShortName("Mellalix_StandardVideoPlayer")
@ActivityObject
public class Mellalix_StandardVideoPlayer extends ViewWrapper<JCVideoPlayerStandard> implements Common.DesignerCustomView {
	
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
	 * Lowercased in _initialize; for example "Vid" becomes "vid", and the event is
	 * "vid_standarduseraction".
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
		// Only the context is passed here; there is no click callback as in the simple wrapper.
		setObject(new JCVideoPlayerStandard(ba.context) {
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
		JCVideoPlayer.setJcUserAction(new JCUserActionStandard() {

			@Override
			public void onEvent(int type, String url, int screen, Object... objects) {
				// The objects array goes in as one more argument after screen, so the event sub
				// gets four parameters and the last one is an array.
				ba.raiseEvent(getObject(), EventName + "_standarduseraction", type, url, screen, objects);
			}

		});
	}
	
	@RaisesSynchronousEvents
	public void Load(String DirectoryName, String FileName, int Screen, String Title) throws IOException {
		// Title is passed to setUp. If getRealPath throws IOException, the listener is not
		// registered again.
		getObject().setUp(JCUtils.getRealPath(DirectoryName, FileName), Screen, Title);
		Listener();
	}
	
	@RaisesSynchronousEvents
	public void Load2(String FilePath, int Screen, String Title) throws IOException {
		// Same as Load, but it takes one full path instead of a directory and file name.
		getObject().setUp(JCUtils.getRealPath(FilePath), Screen, Title);
		Listener();
	}

	public ImageViewWrapper getThumbnail() {

		ImageViewWrapper i = new ImageViewWrapper();
		// Wraps the player's thumbImageView field directly instead of looking it up by resource
		// id.
		i.setObject(getObject().thumbImageView);
		return i;
	}

	public int getCurrentState() {

		return getObject().currentState;

	}

	public void Play() {

		// Play and Pause both click the start button, so each one runs that button's click handler
		// for whatever state the player is in.
		getObject().startButton.performClick();
	}
	
	@RaisesSynchronousEvents
	public void Pause() {
		
        getObject().startButton.performClick();
		
	}

	public ConcreteViewWrapper getBottomLayout() {

		ConcreteViewWrapper i = new ConcreteViewWrapper();
		// This view is looked up by resource id, and a new wrapper is returned on every call.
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
	
	public void CancelDismissControlViewTimer() {
		
		// This and the methods below forward to the player's methods of the same names; the
		// wrapper keeps no timer or UI state of its own.
		getObject().cancelDismissControlViewTimer();
		
	}
	
	public void startProgressTimer() {
		
		getObject().startProgressTimer();
		
	}
	
	public void hideSupportActionBar() {
		
		// A static call that takes the context given to _initialize, not this player view.
		JCVideoPlayerStandard.hideSupportActionBar(ba.context);
		
	}
	
	public void StartDismissControlViewTimer() {
		
		getObject().startDismissControlViewTimer();
		
	}
	
	public void onClickUiToggle() {
		
		getObject().onClickUiToggle();
		
	}
	
	public void onCLickUiToggleToClear() {
		
		getObject().onCLickUiToggleToClear();
		
	}
	
	public void UpdateStartImage() {
		
		getObject().updateStartImage();
		
	}
	
	public ImageViewWrapper getBackButton() {
		
		// Each getter returns a new wrapper around whatever the player field holds at the time of
		// the call.
		return getIV(getObject().backButton);
	}
	
	public ImageViewWrapper getTinyBackButton() {
		
		return getIV(getObject().tinyBackImageView);
	}
	
	
	public ProgressBarWrapper getBottomProgressBar() {
		
		return getPB(getObject().bottomProgressBar);
	}
	
	public ProgressBarWrapper getLoadingProgressBar() {
		
		return getPB(getObject().loadingProgressBar);
	}
	
	public LabelWrapper getTitle() {

		LabelWrapper i = new LabelWrapper();
		i.setObject(getObject().titleTextView);

		return i;
		
	}
	
	/**
	 * Shared by getBackButton and getTinyBackButton; getPB does the same for the progress bars.
	 */
	private ImageViewWrapper getIV(android.widget.ImageView View) {
		
		ImageViewWrapper i = new ImageViewWrapper();
		i.setObject(View);
		return i;
		
	}
	
	private ProgressBarWrapper getPB(android.widget.ProgressBar View) {
		
		ProgressBarWrapper i = new ProgressBarWrapper();
		i.setObject(View);
		return i;
		
	}
	
	public void StartFullscreen() {
		
		// StartFullscreen and StartWindowFullscreen both call startWindowFullscreen, so they
		// behave the same.
		getObject().startWindowFullscreen();
		
	}
	
	public void ShowWifiDialog() {
		
		getObject().showWifiDialog();
		
	}
	
	public void StartWindowFullscreen() {
		
		getObject().startWindowFullscreen();
		
	}
	
	public void StartWindowTiny() {
		
		getObject().startWindowTiny();

	}
	
	
	@RaisesSynchronousEvents
	public void ReleaseAllVideos() {
		
		// A static call on the library class, not tied to this wrapper's player.
		JCVideoPlayerStandard.releaseAllVideos();
	}
	
	@RaisesSynchronousEvents
	public void Release() {
		
		// Releases only this wrapper's player, unlike ReleaseAllVideos above.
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
