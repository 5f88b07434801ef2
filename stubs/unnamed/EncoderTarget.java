// Stands in for the encoders library's protobuf field annotation type; used as the key of a field property.
package unnamed;

public @interface EncoderTarget {
}
