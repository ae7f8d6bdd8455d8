/*
 * Turns HasMap's location and fixed-position handlers into a Kotlin function. With selector 0,
 * invoke passes a Location to handleLocationUpdate, and with any other selector it passes a kotlin
 * Pair to handleFixedPositionChange, returning the handler's result.
 */
package at.beltavio.awm.presentationcore.maps;

import com.here.sdk.core.Location;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class HasMapFunction implements Function1 {
	public final HasMap map;
	public HasMapFunction(HasMap map, int selector) {
		this.selector = selector;
		this.map = map;
	}

	@Override
	public final Object invoke(final Object selected) {
		Object unboxReturn = selected;
		switch(this.selector){
			case 0:
				//param0 is Location location
				return HasMap.handleLocationUpdate(map, (Location)unboxReturn);
			default:
				//param0 is Pair position
				return HasMap.handleFixedPositionChange(map, (Pair)unboxReturn);
		}
	}
	public final int selector;
}
