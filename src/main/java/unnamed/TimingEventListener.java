/*
 * Builds a timing log for each OkHttp call. FACTORY creates one listener per call, with a
 * sequential id and the time of creation. Each overridden event calls super and then logEvent,
 * which appends the event name and the seconds elapsed since creation. The log therefore lists
 * events in the order OkHttp reports them. It is only accumulated in the StringBuilder, and
 * nothing here prints or sends it.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class TimingEventListener extends EventListener
{
    /**
     * Shared across all calls. The AtomicLong gives concurrent calls distinct ids, starting at 1,
     * without locking.
     */
    public static final EventListener.Factory FACTORY = new EventListener.Factory() {
        final AtomicLong nextCallId = new AtomicLong(1L);

        @Override
        public EventListener create(Call call) {
            long callId = nextCallId.getAndIncrement();
            HttpUrl url = call.request().url();
            // The start time is taken when the listener is created, so every offset, including the
            // one for callStart, is measured from creation.
            return new TimingEventListener(callId, url, System.nanoTime());
        }
    };

    public final long startNanos;

    /**
     * The first line holds the URL and the call id, and each event adds one more line.
     */
    public StringBuilder log;

    public TimingEventListener(long callId, HttpUrl url, long startNanos)
    {
        this.startNanos = startNanos;
        log = new StringBuilder(url.toString()).append(" ").append(callId).append("\n");
    }

    /**
     * secureConnectStart and secureConnectEnd occur only for TLS connections, between connectStart
     * and connectEnd.
     */
    @Override
    public void secureConnectEnd(Call call, Handshake handshake)
    {
        super.secureConnectEnd(call, handshake);
        logEvent("secureConnectEnd");
    }

    @Override
    public void secureConnectStart(Call call)
    {
        super.secureConnectStart(call);
        logEvent("secureConnectStart");
    }

    public final void logEvent(String eventName)
    {
        // Example: an event 1,234,567 ns after the start is logged as "dnsEnd:0.001". With three
        // decimals, gaps under a millisecond round away.
        long timeNs = System.nanoTime() - startNanos;
        // A fixed locale keeps the decimal separator a period whatever the device's settings are.
        log.append(String.format(Locale.CHINA, "%s:%.3f", eventName, timeNs / 1e9)).append("\n");
        if (eventName.equalsIgnoreCase("callEnd") || eventName.equalsIgnoreCase("callFailed")) {
        }
    }

    @Override
    public void callEnd(Call call)
    {
        super.callEnd(call);
        logEvent("callEnd");
    }

    @Override
    public void callFailed(Call call, IOException ioe)
    {
        super.callFailed(call, ioe);
        logEvent("callFailed");
    }

    @Override
    public void callStart(Call call)
    {
        super.callStart(call);
        logEvent("callStart");
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol)
    {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        logEvent("connectEnd");
    }

    /**
     * OkHttp may try another route after connectFailed, so the log can show several connectStart
     * lines for one call.
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe)
    {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        logEvent("connectFailed");
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy)
    {
        super.connectStart(call, inetSocketAddress, proxy);
        logEvent("connectStart");
    }

    /**
     * Also logged when a pooled connection is reused. In that case no dns or connect lines come
     * before it.
     */
    @Override
    public void connectionAcquired(Call call, Connection connection)
    {
        super.connectionAcquired(call, connection);
        logEvent("connectionAcquired");
    }

    @Override
    public void connectionReleased(Call call, Connection connection)
    {
        super.connectionReleased(call, connection);
        logEvent("connectionReleased");
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList)
    {
        super.dnsEnd(call, domainName, inetAddressList);
        logEvent("dnsEnd");
    }

    @Override
    public void dnsStart(Call call, String domainName)
    {
        super.dnsStart(call, domainName);
        logEvent("dnsStart");
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount)
    {
        super.requestBodyEnd(call, byteCount);
        logEvent("requestBodyEnd");
    }

    @Override
    public void requestBodyStart(Call call)
    {
        super.requestBodyStart(call);
        logEvent("requestBodyStart");
    }

    @Override
    public void requestHeadersEnd(Call call, Request request)
    {
        super.requestHeadersEnd(call, request);
        logEvent("requestHeadersEnd");
    }

    @Override
    public void requestHeadersStart(Call call)
    {
        super.requestHeadersStart(call);
        logEvent("requestHeadersStart");
    }

    @Override
    public void responseBodyEnd(Call call, long bytesRead)
    {
        super.responseBodyEnd(call, bytesRead);
        logEvent("responseBodyEnd");
    }

    @Override
    public void responseBodyStart(Call call)
    {
        super.responseBodyStart(call);
        logEvent("responseBodyStart");
    }

    @Override
    public void responseHeadersEnd(Call call, Response response)
    {
        super.responseHeadersEnd(call, response);
        logEvent("responseHeadersEnd");
    }

    @Override
    public void responseHeadersStart(Call call)
    {
        super.responseHeadersStart(call);
        logEvent("responseHeadersStart");
    }

}
