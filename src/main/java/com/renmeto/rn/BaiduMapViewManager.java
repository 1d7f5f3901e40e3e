/*
 * Exposes a Baidu map view to JavaScript under the name RCTBaiduMap and keeps one MapView per
 * manager, handing the same view back on every later createViewInstance call. Setting the overlay
 * prop restarts the location client and draws a circle. Each location fix then updates the
 * my-location marker, moves the camera on the first fix only, and sends lat and lng to JavaScript
 * as a device event. createViewInstance must run before the overlay prop or any event, because it
 * is the only place that stores mContext, which the location client and sendEvent both use.
 */
package com.renmeto.rn;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class BaiduMapViewManager extends SimpleViewManager<MapView> {
    /**
     * Heading passed into each MyLocationData; nothing in the shown code changes it, so it stays
     * 0.
     */
    private int mCurrentDirection = 0;
    private ThemedReactContext mContext;
    /**
     * Cleared by the first fix and never set back, so the camera moves only once per manager, even
     * after the location client restarts.
     */
    boolean isFirstLoc = true;// 是否首次定位
    public MapView mapView;
    /**
     * Taken from mapView once and reused by the overlay, the location layer and the camera calls.
     */
    public BaiduMap mBaiduMap;
    private LocationClient mLocClient;
    public static final String RCT_CLASS = "RCTBaiduMap";
    @Override
    public String getName(){
        return RCT_CLASS;
    }
    @Override
    protected MapView createViewInstance(ThemedReactContext reactContext) {

        // Only the first call builds the map and keeps the context used for events and location.
        // Later calls take the same view from its earlier parent, resume and return it.
        if (mapView == null) {
            this.mContext = reactContext;
            this.mapView = new MapView(reactContext);
            this.mBaiduMap = mapView.getMap();
        }else{
            if (mapView.getParent() != null) {
                ((ViewGroup) mapView.getParent()).removeView(mapView);
            }
            mapView.onResume();
        }
        return mapView;
    }
    /**
     * Emits through the context saved by the first createViewInstance; if that has not run,
     * mContext is null and this call throws.
     */
    protected void sendEvent(String eventName, @Nullable WritableMap params) {
        mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    @ReactProp(name = "overlay")
    public void setOverlay(MapView mapView, ReadableMap map) {
        // A non-null overlay must carry lat, lng and radius. Each set restarts the location
        // client and adds one more circle; earlier circles stay.
        if (map != null) {
            double lat = map.getDouble("lat");
            double lng = map.getDouble("lng");
            int radius = map.getInt("radius");
            this.initLocation();
            this.addCustomElementsDemo(lat, lng, radius);
        }
    }
    /**
     * 初始化定位功能
     */

    private void initLocation() {

        // Turns on the my-location layer that setMyLocationData in the listener draws into.
        mBaiduMap.setMyLocationEnabled(true);
        // Stops the previous client so that repeated overlay sets do not leave several clients
        // running, each sending its own fixes.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        // A new client and listener are built on every call, using the context saved in
        // createViewInstance.
        mLocClient = new LocationClient(mContext);
        mLocClient.registerLocationListener(new MyLocationListener());
        LocationClientOption option = new LocationClientOption();

        option.setOpenGps(true);
//可选，默认false,设置是否使用gps
        option.setCoorType("bd09ll");
//设置返回的定位结果坐标系为bd09ll
        mLocClient.setLocOption(option);
        mLocClient.start();
    }
    public void addCustomElementsDemo(double lat, double lng, int radius) {
        LatLng llCircle = new LatLng(lat, lng);
        // Both colors are ARGB ints with the same RGB part; the stroke's alpha byte 0x78 is higher
        // than the fill's 0x38, so the border draws more opaque than the fill, and the stroke
        // width is 3.
        OverlayOptions ooCircle = new CircleOptions().fillColor(0x384D73B3)
                .center(llCircle).stroke(new Stroke(3, 0x784D73B3))
                .radius(radius);
        mBaiduMap.addOverlay(ooCircle);
    }

    private void sendLocation(double mCurrentLat, double mCurrentLng) {
        // The payload holds only lat and lng; the accuracy radius from the fix is not sent.
        WritableMap params = Arguments.createMap();
        params.putDouble("lat",mCurrentLat);
        params.putDouble("lng", mCurrentLng);
        sendEvent("onLoactionMessageReceive",params);
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mapView == null) {
                return;
            }
            double mCurrentLat = location.getLatitude(); //获取纬度信息
            double mCurrentLng = location.getLongitude(); // 获取经度信息
            float radius = location.getRadius();
            MyLocationData locData = new MyLocationData.Builder()
                    .direction(mCurrentDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // Only on the first accepted fix: animates the camera to that point at zoom 17.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(17.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            // Every accepted fix, including the first, is forwarded to JavaScript.
            sendLocation(mCurrentLat, mCurrentLng);
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
}
