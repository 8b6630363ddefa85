/*
 * A single-method factory that builds a Transform from a TransformInput.
 */
package ads;

public interface TransformFactory {
  Transform create(TransformInput input);
}
