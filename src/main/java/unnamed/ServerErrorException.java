/*
 * Error carrying a server message, whose text is also parsed as JSON into a BaseMessageBean by
 * GsonParser.
 */
package unnamed;

import com.evdania.szgl.bean.net.BaseMessageBean;

public final class ServerErrorException extends IllegalStateException {
    public final BaseMessageBean response;

    public ServerErrorException(final String msg) {
        super(msg);
        this.response = (BaseMessageBean) new GsonParser().parse(BaseMessageBean.class, msg);
    }
}
