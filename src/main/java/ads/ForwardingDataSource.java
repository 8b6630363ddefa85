/*
 * Wraps another DataSource and passes each call through, while counting bytes read and remembering
 * the URI of the last open.
 */
package ads;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class ForwardingDataSource implements DataSource {
    public final DataSource upstream;
    public Uri uri;
    /**
     * Grows with each successful read and is never reset, even on reopen.
     */
    public long bytesTransferred;

    public ForwardingDataSource(DataSource upstream) {
        this.upstream = upstream;
        this.uri = Uri.EMPTY;
        Collections.emptyMap();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws HttpReadException, FileReadException, SourceReadException, ContentReadException, UdpReadException, AssetReadException {
        int bytesRead = this.upstream.read(buffer, offset, length);
        // -1 marks end of input and is returned without being counted.
        if (bytesRead != -1) {
            this.bytesTransferred += bytesRead;
        }

        return bytesRead;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        // The requested URI is stored first, so the field is set even if the upstream open throws.
        this.uri = dataSpec.uri;
        Collections.emptyMap();

        long result = this.upstream.open(dataSpec);
        Uri responseUri = this.getUri();
        // Throws NullPointerException if the upstream reports no URI after opening. Otherwise the
        // field takes the upstream URI, which may differ from the requested one.
        responseUri.getClass();
        this.uri = responseUri;
        this.getResponseHeaders();

        return result;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final Uri getUri() {
        // Returns the upstream's current URI, not the uri field.
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }
}
