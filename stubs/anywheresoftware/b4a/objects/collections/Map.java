// Stand-in for the B4A runtime's Map: the designer properties handed to a custom view.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * No members here, unlike B4A's Map with Initialize, Put and Get.
 */
public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
}
