package unnamed;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;

/**
 * The confirmed account cancellation: asks the server to cancel the account (an administrator
 * reviews it) and shows the server's answer.
 */
public final class ConfirmAction implements MessageDialogListener {

    @Override
    public void onDialogClick() {
        String url = StringUtils.buildUrl(new StringBuilder(), "/ibi-power/user/cancelAccount");
        HttpRequests.post(url, this, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(OkGoResponse response) {
                ToastUtils.show(((BaseMessageBean) response.body).getMsg());
            }
        });
    }
}
