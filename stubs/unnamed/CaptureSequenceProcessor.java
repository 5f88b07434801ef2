// Stands in for the camera library's capture sequence processor type.
package unnamed;

public interface CaptureSequenceProcessor {}
