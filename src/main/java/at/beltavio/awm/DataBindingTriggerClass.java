/*
 * A public class with no fields or methods.
 */
package at.beltavio.awm;

public class DataBindingTriggerClass {
}
