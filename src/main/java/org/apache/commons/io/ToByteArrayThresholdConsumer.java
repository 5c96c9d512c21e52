/*
 * A single shared consumer: accept casts its argument to ThresholdingOutputStream and passes it to
 * IOUtils.access$21600. It holds no fields, so INSTANCE can be reused for any number of streams.
 */
package org.apache.commons.io;

import java.io.IOException;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.output.ThresholdingOutputStream;

/**
 * Threshold callback for a ThresholdingOutputStream; hands the stream to IOUtils.
 */
public final class ToByteArrayThresholdConsumer implements IOConsumer {

    /**
     * Shared stateless instance; the private constructor keeps this the only one.
     */
    public static final ToByteArrayThresholdConsumer INSTANCE = new ToByteArrayThresholdConsumer();

    /**
     * There are no fields to set; being private keeps INSTANCE the only instance.
     */
    private ToByteArrayThresholdConsumer() {
    }

    @Override
    public final void accept(final Object output) throws IOException {
        // Any argument other than a ThresholdingOutputStream fails here with ClassCastException.
        IOUtils.access$21600((ThresholdingOutputStream) output);
        // not reached: the call above does not return normally
        throw null;
    }

}
