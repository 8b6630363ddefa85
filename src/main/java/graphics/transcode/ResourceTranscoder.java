package graphics.transcode;

import b4.h_2;

import e4.w_2;

/**
 * Converts a resource of type Z into one of type R. options is passed through from the caller.
 */
public interface ResourceTranscoder<Z, R> {
	w_2<R> transcode(w_2<Z> resource, h_2 options);
}
