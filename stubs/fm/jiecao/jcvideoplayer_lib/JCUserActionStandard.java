// Stand-in for the bundled player library: the extra event types of JCVideoPlayerStandard.
package fm.jiecao.jcvideoplayer_lib;

public interface JCUserActionStandard extends JCUserAction {
	int ON_CLICK_START_THUMB = 101;
	int ON_CLICK_BLANK = 102;
}
