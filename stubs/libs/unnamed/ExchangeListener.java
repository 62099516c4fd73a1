package unnamed;

import java.io.IOException;

/** Stand-in for OkHttp's Transmitter/Exchange completion callback (reader name ExchangeListener). */
public interface ExchangeListener {
    void bodyComplete(boolean failed, Exchange exchange, IOException error);
}
