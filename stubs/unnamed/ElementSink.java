// Stands in for the camera pipe's stream sink: takes each element of a frame's stream.
package unnamed;

public interface ElementSink {
    void onNext(Object element);
}
