/*
 * Implements the map scene-load callback and the tap, pan and pinch-rotate gesture callbacks in
 * one class, and forwards each to a static HasMap handler with the stored target. Only onLoadScene
 * reads the selector: 0 reports the loaded scene for a HasMap target, and any other value logs a
 * map scheme change for a MapScheme target. The gesture callbacks ignore the selector and always
 * cast the target to HasMap.
 */
package at.beltavio.awm.presentationcore.maps;

import com.here.sdk.core.Angle;
import com.here.sdk.core.Point2D;
import com.here.sdk.gestures.GestureState;
import com.here.sdk.gestures.PanListener;
import com.here.sdk.gestures.PinchRotateListener;
import com.here.sdk.gestures.TapListener;
import com.here.sdk.mapview.JsonStyleFactory;
import com.here.sdk.mapview.MapError;
import com.here.sdk.mapview.MapLayerBuilder;
import com.here.sdk.mapview.MapScene;
import com.here.sdk.mapview.MapScheme;

public final class HasMapListener implements MapScene.LoadSceneCallback, TapListener, PinchRotateListener, PanListener {
	/**
	 * Typed as Object because it holds either a HasMap or a MapScheme depending on the selector.
	 * If the target does not match the callback that fires, the cast throws ClassCastException.
	 */
	public final Object target;
	public HasMapListener(Object target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public void onLoadScene(MapError mapError) throws JsonStyleFactory.InstantiationException, MapLayerBuilder.InstantiationException {
		switch(this.selector){
			case 0:
			HasMap$onMapLifecycleOwnerCreated$2.onSceneLoaded((HasMap)target, mapError);
				break;
			default:
			HasMap.logMapSchemeChange((MapScheme)target, mapError);
				break;
			}
	}

	@Override
	public void onPan(GestureState state, Point2D origin, Point2D current, double velocity) {
		switch(this.selector){
			default:
			HasMap.handlePan((HasMap)target, state, origin, current, velocity);
				break;
			}
	}

	@Override
	public void onPinchRotate(GestureState state, Point2D origin, Point2D current, double scaleFactor, Angle rotationAngle) {
		switch(this.selector){
			default:
			HasMap.handlePinchRotate((HasMap)target, state, origin, current, scaleFactor, rotationAngle);
				break;
			}
	}

	@Override
	public void onTap(Point2D origin) {
		switch(this.selector){
			default:
			HasMap.handleTap((HasMap)target, origin);
				break;
			}
	}
	public final int selector;
}
