/*
 * A function object. For each ThresholdingOutputStream passed to apply, it calls
 * IOUtils.access$21700 with the held stream and that output, then returns the held stream.
 */
package org.apache.commons.io;

import java.io.IOException;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.output.ThresholdingOutputStream;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;

/**
 * Supplies the wrapped UnsynchronizedByteArrayOutputStream for a ThresholdingOutputStream,
 * after passing both to IOUtils.
 */
public final class ToByteArrayOutputStreamGetter implements IOFunction {

    /**
     * Set once in the constructor, so every apply call returns this same stream.
     */
    public final UnsynchronizedByteArrayOutputStream outputStream;

    /**
     * No null check is made; the given stream is stored and later passed to IOUtils as it is.
     */
    public ToByteArrayOutputStreamGetter(final UnsynchronizedByteArrayOutputStream outputStream) {
        this.outputStream = outputStream;
    }

    @Override
    public final Object apply(final Object output) throws IOException {
        UnsynchronizedByteArrayOutputStream outputStream = this.outputStream;
        // The cast throws ClassCastException for other types; the returned stream is the one just
        // passed to IOUtils.
        IOUtils.access$21700(outputStream, (ThresholdingOutputStream) output);
        return outputStream;
    }

}
