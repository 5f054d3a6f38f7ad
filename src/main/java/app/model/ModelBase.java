/*
 * An abstract base type with one concrete subclass, ModelImpl, which adds no members.
 */
package app.model;

public abstract class ModelBase {

    public static class ModelImpl extends ModelBase {
        public ModelImpl() {
        }
    }
}
