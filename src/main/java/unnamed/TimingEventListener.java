package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class TimingEventListener extends CallEventListener
{
    public static final CallEventListener.Factory FACTORY = new CallEventListener.Factory() {
        final AtomicLong nextCallId = new AtomicLong(1L);

        @Override
        public CallEventListener create(HttpCall call) {
            long callId = nextCallId.getAndIncrement();
            RequestUrl url = call.request().url();
            return new TimingEventListener(callId, url, System.nanoTime());
        }
    };

    public final long startNanos;

    public StringBuilder log;

    public TimingEventListener(long callId, RequestUrl url, long startNanos)
    {
        this.startNanos = startNanos;
        log = new StringBuilder(url.toString()).append(" ").append(callId).append("\n");
    }

    @Override
    public void secureConnectEnd(HttpCall call, TlsHandshake handshake)
    {
        super.secureConnectEnd(call, handshake);
        logEvent("secureConnectEnd");
    }

    @Override
    public void secureConnectStart(HttpCall call)
    {
        super.secureConnectStart(call);
        logEvent("secureConnectStart");
    }

    public final void logEvent(String eventName)
    {
        long timeNs = System.nanoTime() - startNanos;
        log.append(String.format(Locale.CHINA, "%s:%.3f", eventName, timeNs / 1e9)).append("\n");
        if (eventName.equalsIgnoreCase("callEnd") || eventName.equalsIgnoreCase("callFailed")) {
        }
    }

    @Override
    public void callEnd(HttpCall call)
    {
        super.callEnd(call);
        logEvent("callEnd");
    }

    @Override
    public void callFailed(HttpCall call, IOException ioe)
    {
        super.callFailed(call, ioe);
        logEvent("callFailed");
    }

    @Override
    public void callStart(HttpCall call)
    {
        super.callStart(call);
        logEvent("callStart");
    }

    @Override
    public void connectEnd(HttpCall call, InetSocketAddress inetSocketAddress, Proxy proxy, HttpProtocol protocol)
    {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        logEvent("connectEnd");
    }

    @Override
    public void connectFailed(HttpCall call, InetSocketAddress inetSocketAddress, Proxy proxy, HttpProtocol protocol, IOException ioe)
    {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        logEvent("connectFailed");
    }

    @Override
    public void connectStart(HttpCall call, InetSocketAddress inetSocketAddress, Proxy proxy)
    {
        super.connectStart(call, inetSocketAddress, proxy);
        logEvent("connectStart");
    }

    @Override
    public void connectionAcquired(HttpCall call, HttpConnection connection)
    {
        super.connectionAcquired(call, connection);
        logEvent("connectionAcquired");
    }

    @Override
    public void connectionReleased(HttpCall call, HttpConnection connection)
    {
        super.connectionReleased(call, connection);
        logEvent("connectionReleased");
    }

    @Override
    public void dnsEnd(HttpCall call, String domainName, List<InetAddress> inetAddressList)
    {
        super.dnsEnd(call, domainName, inetAddressList);
        logEvent("dnsEnd");
    }

    @Override
    public void dnsStart(HttpCall call, String domainName)
    {
        super.dnsStart(call, domainName);
        logEvent("dnsStart");
    }

    @Override
    public void requestBodyEnd(HttpCall call, long byteCount)
    {
        super.requestBodyEnd(call, byteCount);
        logEvent("requestBodyEnd");
    }

    @Override
    public void requestBodyStart(HttpCall call)
    {
        super.requestBodyStart(call);
        logEvent("requestBodyStart");
    }

    @Override
    public void requestHeadersEnd(HttpCall call, HttpRequest request)
    {
        super.requestHeadersEnd(call, request);
        logEvent("requestHeadersEnd");
    }

    @Override
    public void requestHeadersStart(HttpCall call)
    {
        super.requestHeadersStart(call);
        logEvent("requestHeadersStart");
    }

    @Override
    public void responseBodyEnd(HttpCall call, long bytesRead)
    {
        super.responseBodyEnd(call, bytesRead);
        logEvent("responseBodyEnd");
    }

    @Override
    public void responseBodyStart(HttpCall call)
    {
        super.responseBodyStart(call);
        logEvent("responseBodyStart");
    }

    @Override
    public void responseHeadersEnd(HttpCall call, HttpResponse response)
    {
        super.responseHeadersEnd(call, response);
        logEvent("responseHeadersEnd");
    }

    @Override
    public void responseHeadersStart(HttpCall call)
    {
        super.responseHeadersStart(call);
        logEvent("responseHeadersStart");
    }

}
