/*
 * Supplies a home-screen widget whose tap opens ClockInActivity, and removes deleted widget ids
 * from the shared TimeCountService.widgetStates map. On each update it builds one RemoteViews from
 * click_in_widget_layout, decodes ic_camera scaled down toward an 80 dp bound, and sets red label
 * text and a click PendingIntent. It then pushes that same view set to every given widget id.
 * onReceive only logs the action after the base class has handled the broadcast.
 */
package com.evdania.szgl.view.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.evdania.szgl.R;
import com.evdania.szgl.util.ScreenUtil;
import com.evdania.szgl.view.activity.staging.ClockInActivity;

public class ClickInWidget extends AppWidgetProvider {
    /**
     * Rebuilt on every update, so settings made in earlier updates do not carry over.
     */
    public static RemoteViews remoteViews;

    @Override
    public final void onDeleted(Context context, int[] removeAppWIdgets) {
        super.onDeleted(context, removeAppWIdgets);
        // A null id array skips cleanup, and any exception inside is caught and only printed.
        if (removeAppWIdgets != null) {
            try {
                if (TimeCountService.widgetStates != null && TimeCountService.widgetStates.size() > 0) {
                    for (int widgetId : removeAppWIdgets) {
                        // Keys are the id as a string, so widget 42 is looked up as "42".
                        // Boolean.TRUE.equals treats a missing or null entry as false, so only ids
                        // marked true are removed.
                        if (Boolean.TRUE.equals(TimeCountService.widgetStates.get(String.valueOf(widgetId)))) {
                            Log.d("ClickInWidget", "updateWidget:appid:remove " + widgetId);
                            TimeCountService.widgetStates.remove(String.valueOf(widgetId));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The base class turns widget broadcasts into calls to onUpdate, onDeleted and the other
        // callbacks; this override adds only the log.
        super.onReceive(context, intent);
        String action = intent.getAction();
        Log.d("ClickInWidget", "onReceive: action" + (TextUtils.isEmpty(action) ? "为空" : action));
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d("ClickInWidget", "onUpdate+AppWidgetProvider");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // If either argument is null, nothing is rendered and only the else branch logs.
        if (appWidgetManager != null && appWidgetIds != null) {
            Log.d("ClickInWidget", "onUpdate+appWidgetIds" + appWidgetIds);
            for (int i : appWidgetIds) {
                Log.d("TAG", "updateWidget:appid appWidgetIds" + i);
            }
            //应用程序的包名
            String packageName = context.getPackageName();

            //新建RemoveViews通过包名和布局创建对象，第一个参数为包名，第二个参数为布局文件
            remoteViews = new RemoteViews(packageName, R.layout.click_in_widget_layout);

            ScreenUtil.dip2px(14);
            int maxNeed = ScreenUtil.dip2px(80);

            //先只读取图片尺寸，按最大尺寸计算采样率后再解码
            BitmapFactory.Options localOptions = new BitmapFactory.Options();
            // With inJustDecodeBounds set, the decode only fills outWidth and outHeight and
            // returns no bitmap.
            localOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_camera, localOptions);
            int height = localOptions.outHeight;
            int width = localOptions.outWidth;
            int sampleSize = 1;
            if (height > maxNeed || width > maxNeed) {
                // Taking the min of the two ratios lets the larger side stay above maxNeed. For
                // example, with maxNeed at 80 px, a 240x160 image gives min(3, 2) = 2 and decodes
                // to 120x80.
                sampleSize = Math.min(Math.round(((float) height) / ((float) maxNeed)), Math.round(((float) width) / ((float) maxNeed)));
            }
            localOptions.inSampleSize = sampleSize;
            // Cleared so that the second decode returns pixels at the chosen sample size.
            localOptions.inJustDecodeBounds = false;
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_camera, localOptions);
            // If decoding fails, the image view keeps what the layout defines.
            if (bmp != null) {
                remoteViews.setImageViewBitmap(R.id.iv_scan, bmp);
            }
            remoteViews.setTextViewText(R.id.tv_scan, "打卡啦");
            remoteViews.setTextColor(R.id.tv_scan, Color.RED);
            //创建跳转到打卡页面的Intent
            Intent intent = new Intent(context, ClockInActivity.class);
            /**
             * 为点击意图增加包名属性
             */
            intent.setPackage(context.getPackageName());
            //创建一个PendingIntent，点击时启动打卡页面
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            //在RemoteViews上添加点击跳转
            remoteViews.setOnClickPendingIntent(R.id.ll_widget_scan_guide, pendingIntent);

            // One RemoteViews, whose click intent uses request code 0, goes to every id, so all
            // instances show the same content and open the same page.
            RemoteViews widgetViews = remoteViews;
            for (int widgetId : appWidgetIds) {
                Log.d("ClickInWidget", "submitRender,widgetId:" + widgetId);
                appWidgetManager.updateAppWidget(widgetId, widgetViews);
            }
        } else {
            Log.d("ClickInWidget", "onUpdate error, appWidgetManager=" + appWidgetManager + " appWidgetIds=" + appWidgetIds);
        }
    }
}
