/*
 * Exception thrown when no route without a violation can be found.
 */
package at.beltavio.awm.navigationcore

class NoRouteWithoutViolationException : Exception("No route without violation found")
