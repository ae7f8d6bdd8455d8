/*
 * Tracks a position in a route list; the no-argument constructor's index of 128 leaves no routes
 * remaining.
 */
package app.camera

class RouteCursor {
    val routes: ArrayList<Any?>
    var index = 0

    fun hasRemainingRoutes(): Boolean {
        return index < routes.size
    }

    constructor() {
        routes = ArrayList()
        index = 128
    }

    constructor(routes: ArrayList<Any?>) {
        this.routes = routes
    }
}
