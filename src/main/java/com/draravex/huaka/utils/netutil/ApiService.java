/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation, resolves each relative path against its base URL, and turns each method call
 * into a request. Every method except downloadFile is a POST whose reply is read into a
 * BaseResponse wrapper and delivered as an RxJava Observable. That Observable sends the request
 * only when subscribed, and sends it again on each new subscription. Form methods send a
 * caller-built Map as url-encoded fields, while multipart methods send image files as parts and
 * every other value as URL query parameters.
 */
package com.draravex.huaka.utils.netutil;

import com.draravex.huaka.atytool.ParseVideoAll;
import com.draravex.huaka.atytool.ToolInfoBean;
import com.draravex.huaka.atytool.TypeBean;
import com.draravex.huaka.atytool.ZhouyuBean;
import com.draravex.huaka.atyvideo.DrawImgBean;
import com.draravex.huaka.azhouyu.ZYTanBean;
import com.draravex.huaka.azhouyu.ZyFoalderBean;
import com.draravex.huaka.azhouyu.ZyMainBean;
import com.draravex.huaka.azhouyu.ZyTypeBean;
import com.draravex.huaka.bean.BiliBean;
import com.draravex.huaka.bean.BindWxBean;
import com.draravex.huaka.bean.HuaLangImgBean;
import com.draravex.huaka.bean.HuaLangTableBean;
import com.draravex.huaka.bean.JifenLogBean;
import com.draravex.huaka.bean.OrderBean;
import com.draravex.huaka.bean.PayModel;
import com.draravex.huaka.bean.ShowBean;
import com.draravex.huaka.bean.StyleBean;
import com.draravex.huaka.bean.SyncResultBean;
import com.draravex.huaka.bean.TeXiaoBean;
import com.draravex.huaka.bean.TimeOutBean;
import com.draravex.huaka.bean.UpdateBean;
import com.draravex.huaka.bean.UserBean;
import com.draravex.huaka.bean.UserInfo;
import com.draravex.huaka.bean.VipBean;
import com.draravex.huaka.bean.XiaoHaoBean;
import com.draravex.huaka.bean.XiushiBean;
import com.draravex.huaka.bean.ZihuaTypeBean;
import com.draravex.huaka.bean.ZuoPinBean;
import com.draravex.huaka.wxpay.PrepayIdInfo;
import com.draravex.huaka.wxpay.WeiXinConfig;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Returning io.reactivex.Observable works only if the Retrofit instance that creates this
 * interface has an RxJava 2 call adapter registered. A null key or value in any FieldMap makes
 * Retrofit throw before the request is sent.
 */
public interface ApiService {



    /**
     * 验证码
     * @param params
     * @return
     */
    @POST("api_user/send_verification_code")
    @FormUrlEncoded
    Observable<BaseResponse<String>> getCode(@FieldMap Map<String, String> params);


    /**
     * The login reply carries a UserBean, the same type that bindPhone, wxLogin and toRegister
     * return, so callers can handle the four replies alike.
     */
    @POST("api_user/user_Login")
    @FormUrlEncoded
    Observable<BaseResponse<UserBean>> toLogin(@FieldMap Map<String, String> params);

    /**
     * Unlike bindWx below, which returns a BindWxBean, this binding call returns a full UserBean.
     */
    @POST("api_user/user_bangding_phone")
    @FormUrlEncoded
    Observable<BaseResponse<UserBean>> bindPhone(@FieldMap Map<String, String> params);

    /**
     * Returns a BindWxBean rather than a UserBean, so a caller updating stored user data after
     * binding must read it from a different type than bindPhone gives.
     */
    @POST("api_user/user_bangding_wx")
    @FormUrlEncoded
    Observable<BaseResponse<BindWxBean>> bindWx(@FieldMap Map<String, String> params);
    /**
     * 反馈意见
     * @param params
     * @return
     */
    @POST("api_user/user_feedback")
    @FormUrlEncoded
    Observable<BaseResponse<String>> feed(@FieldMap Map<String, String> params);


    /**
     * 版本更新
     * @param params
     * @return
     */
    @POST("api_user/check_versions")
    @FormUrlEncoded
    Observable<BaseResponse<UpdateBean>> getUpdateUrl(@FieldMap Map<String, String> params);

    /**
     * 获取工具信息
     * @param params
     * @return
     */
    @POST("api_tool/get_tools_info")
    @FormUrlEncoded
    Observable<BaseResponse<List<ToolInfoBean>>> getToolInfo(@FieldMap Map<String, String> params);


    /**
     *注销
     * @param params
     * @return
     */
    @POST("api_user/user_log_off")
    @FormUrlEncoded
    Observable<BaseResponse<String>> zhuxiao(@FieldMap Map<String, String> params);

    /**
     * 上传头像
     * @param file
     * @param userid
     * @param iduser
     * @param qudao
     * @param version
     * @return
     */
    @Multipart
    @POST("api_user/update_user_touxiang")
    Observable<BaseResponse<String>> updateHeadimg(@Part MultipartBody.Part file,
                                                        @Query("id_user") String userid,
                                                        @Query("device_id") String iduser,
                                                        @Query("qudao") String qudao,
                                                        @Query("versions") String version);


    /**
     * 修改用户昵称
     * @param params
     * @return
     */
    @POST("api_user/update_user_nick_name")
    @FormUrlEncoded
    Observable<BaseResponse<String>> updateNickname(@FieldMap Map<String, String> params);


    /**
     *
     * 获取用户信息
     * @param params
     * @return
     */
    @POST("api_user/get_user_ziliao")
    @FormUrlEncoded
    Observable<BaseResponse<UserInfo>> getUserInfo(@FieldMap Map<String, String> params);



    /**
     * 获取咒语分类
     * @param params
     * @return
     */
    @POST("api_zhouyu/get_zhouyu_type_list")
    @FormUrlEncoded
    Observable<BaseResponse<List<ZyTypeBean>>> getZyType(@FieldMap Map<String, String> params);

    /**
     * 按分类获取标签列表
     * @param params
     * @return
     */
    @POST("api_zhouyu/get_label_list_by_type")
    @FormUrlEncoded
    Observable<BaseResponse<List<ZyMainBean>>> getZyTypeEr(@FieldMap Map<String, String> params);


    /**
     * 按标签获取咒语列表
     * @param params
     * @return
     */
    @POST("api_zhouyu/get_zhouyu_list_by_label")
    @FormUrlEncoded
    Observable<BaseResponse<List<ZYTanBean>>> getZyTypeSan(@FieldMap Map<String, String> params);


    /**
     * Form POST to api_aidraw/img_to_video. Unlike imgtoVideotodraw, which uploads the image as a
     * multipart part, this one sends only map fields and gets back a bare String.
     */
    @POST("api_aidraw/img_to_video")
    @FormUrlEncoded
    Observable<BaseResponse<String>> imgtoVideo(@FieldMap Map<String, String> params);


    /**
     * The reply is a XiaoHaoBean wrapped in BaseResponse. The request carries only the caller's
     * form map, so every figure in the reply comes from the server.
     */
    @POST("api_aidraw/get_need_jifen")
    @FormUrlEncoded
    Observable<BaseResponse<XiaoHaoBean>> getXiaohaoFen(@FieldMap Map<String, String> params);

    /**
     * 获取分辨率列表
     * @param params
     * @return
     */
    @POST("api_aidraw/get_resolution_list")
    @FormUrlEncoded
    Observable<BaseResponse<List<BiliBean>>> getAllBili(@FieldMap Map<String, String> params);
    /**
     * 是否显示菜单
     * @param params
     * @return
     */
    @POST("api_aidraw/get_is_show")
    @FormUrlEncoded
    Observable<BaseResponse<ShowBean>> isShowMenu(@FieldMap Map<String, String> params);

    /**
     * The result is a boxed Integer, so a caller must check it for null before unboxing;
     * getFreeTimes and getHuaweiCount below have the same shape.
     */
    @POST("api_aidraw/get_free_times_lin")
    @FormUrlEncoded
    Observable<BaseResponse<Integer>> getAiTimes(@FieldMap Map<String, String> params);
    /**
     *是否是VIP
     * @param params
     * @return
     */
    @POST("api_user/check_user_is_member")
    @FormUrlEncoded
    Observable<BaseResponse<VipBean>> isVip(@FieldMap Map<String, String> params);

    /**
     * Returns a List of XiushiBean. As with every list endpoint here, a missing list in the reply
     * leaves the field null for the caller to handle.
     */
    @POST("api_aidraw/get_miaoshuci_list")
    @FormUrlEncoded
    Observable<BaseResponse<List<XiushiBean>>> getXiushici(@FieldMap Map<String, String> params);



    /**
     * Returns a List of StyleBean through the same form-POST pattern as the other api_aidraw list
     * lookups.
     */
    @POST("api_aidraw/get_aidraw_fengge")
    @FormUrlEncoded
    Observable<BaseResponse<List<StyleBean>>> getStyleData(@FieldMap Map<String, String> params);

    /**
     * The reply is a list of ZuoPinBean records. deleteZuoPin further down posts to
     * api_aidraw/delete_aidraw_record with its own form map.
     */
    @POST("api_aidraw/get_aidraw_log")
    @FormUrlEncoded
    Observable<BaseResponse<List<ZuoPinBean>>> getAllZuopin(@FieldMap Map<String, String> params);
    /**
     * The signature fixes no paging parameters, so any paging keys must travel inside the map.
     */
    @POST("api_aidraw/get_video_texiao")
    @FormUrlEncoded
    Observable<BaseResponse<List<TeXiaoBean>>> getAllTexiao(@FieldMap Map<String, String> params);
    /**
     * Returns a single String, unlike getDescData, which returns a List of String from
     * api_aidraw/get_text_free.
     */
    @POST("api_aidraw/get_random_text")
    @FormUrlEncoded
    Observable<BaseResponse<String>> getSuijiCi(@FieldMap Map<String, String> params);

    /**
     * 获取大类类型
     * @param params
     * @return
     */
    @POST("api_tool/get_gongneng_by_type")
    @FormUrlEncoded
    Observable<BaseResponse<List<TypeBean>>> getAgeItem(@FieldMap Map<String, String> params);

    /**
     * 修改年龄
     */
    @Multipart
    @POST("api_tool/change_age")
    Observable<BaseResponse<String>> updateAge(@Part MultipartBody.Part file,
                                                    @Query("id_user") String userid,
                                                    @Query("device_id") String iduser,
                                                    @Query("age") String age,
                                                    @Query("qudao") String qudao,
                                                    @Query("versions") String version);
    /**
     * 修改表情
     */
    @Multipart
    @POST("api_tool/change_biaoqing")
    Observable<BaseResponse<String>> updateBiaoqing(@Part MultipartBody.Part file,
                                               @Query("id_user") String userid,
                                               @Query("device_id") String iduser,
                                               @Query("service_choice") String service_choice,
                                               @Query("qudao") String qudao,
                                               @Query("versions") String version);
    /**
     * Multipart upload of one image to api_tool/img_to_text, answered with a ZhouyuBean. The
     * MultipartBody.Part must already carry its form name and file name, because Retrofit adds
     * none for this part type.
     */
    @Multipart
    @POST("api_tool/img_to_text")
    Observable<BaseResponse<ZhouyuBean>> parseImg(@Part MultipartBody.Part file,
                                                     @Query("id_user") String userid,
                                                     @Query("device_id") String iduser,
                                                     @Query("qudao") String qudao,
                                                     @Query("versions") String version);

    /**
     * 视频解析
     * @param params
     * @return
     */
    @POST("api_tool/jiexi_video_img")
    @FormUrlEncoded
    Observable<BaseResponse<ParseVideoAll>> pickVideo(@FieldMap Map<String, String> params);

    /**
     * Uploads one image part to api_aidraw/img2Img_use_makeVideo and gets a DrawImgBean back. The
     * parameter iduser fills the device_id query key, as in the other multipart calls.
     */
    @Multipart
    @POST("api_aidraw/img2Img_use_makeVideo")
    Observable<BaseResponse<DrawImgBean>> imgtoVideotodraw(@Part MultipartBody.Part file,
                                                     @Query("id_user") String userid,
                                                     @Query("device_id") String iduser,
                                                     @Query("qudao") String qudao,
                                                     @Query("versions") String version);
    /**
     *
     * 获取文生图描述
     * 返回list<string>
     */
    @POST("api_aidraw/get_text_free")
    @FormUrlEncoded
    Observable<BaseResponse<List<String>>> getDescData(@FieldMap Map<String, String> params);


    /**
     * Returns a WeiXinConfig through a form POST; toPrePay below returns the PrepayIdInfo for a
     * purchase the same way.
     */
    @POST("api_user/get_wx_config")
    @FormUrlEncoded
    Observable<BaseResponse<WeiXinConfig>> getWxConfig(@FieldMap Map<String, String> params);

    /**
     * PayModel reply from api_user/getlist_guige_pay. getPaybean further down calls a different
     * path, api_user/get_pay_guige, and returns an OrderBean.
     */
    @POST("api_user/getlist_guige_pay")
    @FormUrlEncoded
    Observable<BaseResponse<PayModel>> getPayGuiGe(@FieldMap Map<String, String> params);

    /**
     * Although it is on an api_aidraw path, this returns only a String result, not a typed bean.
     */
    @POST("api_aidraw/get_vip_geshi")
    @FormUrlEncoded
    Observable<BaseResponse<String>> getPayType(@FieldMap Map<String, String> params);


    /**
     * Posts to api_user/buy_member and receives a PrepayIdInfo; buy_member_ai is a separate
     * endpoint whose result is only a String.
     */
    @POST("api_user/buy_member")
    @FormUrlEncoded
    Observable<BaseResponse<PrepayIdInfo>> toPrePay(@FieldMap Map<String, String> params);

    /**
     * Another boxed Integer result, so check it for null before doing arithmetic on it.
     */
    @POST("api_aidraw/get_free_count")
    @FormUrlEncoded
    Observable<BaseResponse<Integer>> getFreeTimes(@FieldMap Map<String, String> params);

    /**
     * Returns only a String. Each new subscription to the returned Observable posts this request
     * again.
     */
    @POST("api_aidraw/qiandao")
    @FormUrlEncoded
    Observable<BaseResponse<String>> qianDao(@FieldMap Map<String, String> params);

    /**
     * First of three api_aidraw lookups that decode into a List of HuaLangImgBean, so
     * getHuaLangData, getHuaLangRemen and getHuaLangTuijian share one element type.
     */
    @POST("api_aidraw/get_hualang")
    @FormUrlEncoded
    Observable<BaseResponse<List<HuaLangImgBean>>> getHuaLangData(@FieldMap Map<String, String> params);
    /**
     * Same element type as getHuaLangData, but on the path api_aidraw/get_hot_function.
     */
    @POST("api_aidraw/get_hot_function")
    @FormUrlEncoded
    Observable<BaseResponse<List<HuaLangImgBean>>> getHuaLangRemen(@FieldMap Map<String, String> params);
    /**
     * The third HuaLangImgBean list endpoint; only its path differs from the two above.
     */
    @POST("api_aidraw/get_hualang_tuijian")
    @FormUrlEncoded
    Observable<BaseResponse<List<HuaLangImgBean>>> getHuaLangTuijian(@FieldMap Map<String, String> params);
    /**
     * addfolder, checkfolder, deletefolder and updatefolder all post to api_zhouyu paths. Only
     * checkfolder returns data, a List of ZyFoalderBean, while the other three return a String.
     */
    @POST("api_zhouyu/add_to_shoucangjia")
    @FormUrlEncoded
    Observable<BaseResponse<String>> addfolder(@FieldMap Map<String, String> params);
    /**
     * The only one of the four api_zhouyu shoucang calls that returns typed data.
     */
    @POST("api_zhouyu/get_shoucang_zhouyu_list")
    @FormUrlEncoded
    Observable<BaseResponse<List<ZyFoalderBean>>> checkfolder(@FieldMap Map<String, String> params);
    /**
     * Returns a String. The entry to remove is identified only by keys in the caller's map.
     */
    @POST("api_zhouyu/delete_shoucang_zhouyu")
    @FormUrlEncoded
    Observable<BaseResponse<String>> deletefolder(@FieldMap Map<String, String> params);

    /**
     * Posts to api_zhouyu/update_shoucang_zhouyu_title and, like deletefolder, returns a String.
     */
    @POST("api_zhouyu/update_shoucang_zhouyu_title")
    @FormUrlEncoded
    Observable<BaseResponse<String>> updatefolder(@FieldMap Map<String, String> params);

    /**
     * The only endpoint under api_toutiao_hui; it takes the usual form map and returns a String.
     */
    @POST("api_toutiao_hui/toutiao_jihuo")
    @FormUrlEncoded
    Observable<BaseResponse<String>> toJihuo(@FieldMap Map<String, String> params);


    /**
     * Returns a List of HuaLangTableBean, a different element type from the HuaLangImgBean lists
     * above.
     */
    @POST("api_aidraw/get_hualang_type")
    @FormUrlEncoded
    Observable<BaseResponse<List<HuaLangTableBean>>> getHuaLangType(@FieldMap Map<String, String> params);

    /**
     * 过滤关键词
     * @param params
     * @return
     */
    @POST("api_aidraw/is_contain_weijinci")
    @FormUrlEncoded
    Observable<BaseResponse<String>> checkDesc(@FieldMap Map<String, String> params);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * 文生图
     * @param params
     * @return
     */
    @POST("api_aidraw/text_to_img")
    @FormUrlEncoded
    Observable<BaseResponse<TimeOutBean>> syncCitoImg(@FieldMap Map<String, String> params);

    /**
     * 文生图:消耗积分
     * @param params
     * @return
     */
    @POST("api_aidraw/text2Img_by_jifen")
    @FormUrlEncoded
    Observable<BaseResponse<TimeOutBean>> syncJifenImg(@FieldMap Map<String, String> params);

    /**
     * Overload of the form-encoded syncJifenImg on the same path; Java picks this multipart
     * version when the first argument is a MultipartBody.Part. Its other values, including
     * init_image_similarity, go in the query string, not the body.
     */
    @Multipart
    @POST("api_aidraw/text2Img_by_jifen")
    Observable<BaseResponse<TimeOutBean>> syncJifenImg(@Part MultipartBody.Part file,
                                                           @Query("id_user") String userid,
                                                           @Query("device_id") String iduser,
                                                           @Query("huihua_type") String huihuatype,
                                                           @Query("id_fengge") String idfengge,
                                                           @Query("init_image_similarity") String init_image_similarity,
                                                           @Query("qudao") String qudao,
                                                           @Query("versions") String version);

    /**
     * 局部绘图
     */
    @Multipart
    @POST("api_aidraw/text_to_img")
    Observable<BaseResponse<TimeOutBean>> syncVipJubuImg(@Part MultipartBody.Part imageFile,//1
                                                    @Part MultipartBody.Part imageFile2,//2
                                                    @Query("id_user") String userid,
                                                    @Query("content") String content,//畅想
                                                    @Query("device_id") String iduser,
                                                    @Query("huihua_type") String huihuatype,
                                                    @Query("id_fengge") String idfengge,
                                                    @Query("init_image_similarity") String init_image_similarity,
                                                    @Query("qudao") String qudao,
                                                    @Query("versions") String version);



    /**
     * 免费文生图
     * @param params
     * @return
     */
    @POST("api_aidraw/text3Img_free")
    @FormUrlEncoded
    Observable<BaseResponse<TimeOutBean>> syncFeetoImg(@FieldMap Map<String, String> params);
    /**
     * 局部绘图:消耗积分
     */
    @Multipart
    @POST("api_aidraw/text2Img_by_jifen")
    Observable<BaseResponse<TimeOutBean>> syncJifenJubuImg(@Part MultipartBody.Part imageFile,//1
                                                    @Part MultipartBody.Part imageFile2,//2
                                                    @Query("id_user") String userid,
                                                    @Query("content") String content,//畅想
                                                    @Query("device_id") String iduser,
                                                    @Query("huihua_type") String huihuatype,
                                                    @Query("id_fengge") String idfengge,
                                                    @Query("init_image_similarity") String init_image_similarity,
                                                    @Query("qudao") String qudao,
                                                    @Query("versions") String version);
    /**
     * 图生图
     */
    @Multipart
    @POST("api_aidraw/text_to_img")
    Observable<BaseResponse<TimeOutBean>> syncImgtoImg(@Part MultipartBody.Part file,
                                                           @Query("id_user") String userid,
                                                           @Query("device_id") String iduser,
                                                           @Query("huihua_type") String huihuatype,
                                                           @Query("id_fengge") String idfengge,
                                                           @Query("init_image_similarity") String init_image_similarity,
                                                           @Query("qudao") String qudao,
                                                           @Query("versions") String version);
    /**
     * 购买会员
     * @param params
     * @return
     */
    @POST("api_user/buy_member_ai")
    @FormUrlEncoded
    Observable<BaseResponse<String>> buy_member_ai(@FieldMap Map<String, String> params);

    /**
     * 上报点击事件
     * @param params
     * @return
     */
    @POST("api_lvjing/add_use_log")
    @FormUrlEncoded
    Observable<BaseResponse<String>> tongjiClick(@FieldMap Map<String, String> params);


    /**
     * 上传图片
     * @param file
     * @param type
     * @return
     */
    @Multipart
    @POST("api_uploadfile/UploadFileToOSSByType")
    Observable<BaseResponse<List<String>>> upLoadImage(@Part MultipartBody.Part file,
                                                       @Query("type") String type);


    /**
     * Returns a List of JifenLogBean and is the only endpoint under the api_jifen prefix.
     */
    @POST("api_jifen/get_user_jifen_history")
    @FormUrlEncoded
    Observable<BaseResponse<List<JifenLogBean>>> getJifenLog(@FieldMap Map<String, String> params);


    /**
     * Returns only a String, so no updated record list comes back with the reply.
     */
    @POST("api_aidraw/delete_aidraw_record")
    @FormUrlEncoded
    Observable<BaseResponse<String>> deleteZuoPin(@FieldMap Map<String, String> params);

    /**
     * Returns a UserBean like toLogin, so both login routes produce the same type.
     */
    @POST("api_user/user_wx_login")
    @FormUrlEncoded
    Observable<BaseResponse<UserBean>> wxLogin(@FieldMap Map<String, String> params);

    /**
     * Registration also answers with a UserBean, the same shape that toLogin and wxLogin return.
     */
    @POST("api_user/user_register")
    @FormUrlEncoded
    Observable<BaseResponse<UserBean>> toRegister(@FieldMap Map<String, String> params);

    /**
     * Returns an OrderBean. Its path, get_pay_guige, differs from getPayGuiGe's getlist_guige_pay.
     */
    @POST("api_user/get_pay_guige")
    @FormUrlEncoded
    Observable<BaseResponse<OrderBean>> getPaybean(@FieldMap Map<String, String> params);

    /**
     * Form POST to api_aidraw/sync_img that returns a String. checkIsSuc further down returns a
     * SyncResultBean from a separate path.
     */
    @POST("api_aidraw/sync_img")
    @FormUrlEncoded
    Observable<BaseResponse<String>> syncImg(@FieldMap Map<String, String> params);

    /**
     * Form variant of the three syncNewImg overloads on api_aidraw/sync_new_img; Java selects it
     * when the method is called with a single Map.
     */
    @POST("api_aidraw/sync_new_img")
    @FormUrlEncoded
    Observable<BaseResponse<String>> syncNewImg(@FieldMap Map<String, String> params);

    /**
     * Eight-parameter multipart syncNewImg: an image part, then id_user, device_id, aidraw_type,
     * id_fengge, init_image_similarity, qudao and versions as query values.
     */
    @Multipart
    @POST("api_aidraw/sync_new_img")
    Observable<BaseResponse<String>> syncNewImg(@Part MultipartBody.Part file,
                                                @Query("id_user") String userid,
                                                @Query("device_id") String iduser,
                                                @Query("aidraw_type") String aidrawtype,
                                                @Query("id_fengge") String idfengge,
                                                @Query("init_image_similarity") String init_image_similarity,
                                                @Query("qudao") String qudao,
                                                @Query("versions") String version);

    /**
     * Seven-parameter multipart syncNewImg, which sends content, style and resolution in place of
     * device_id, aidraw_type, id_fengge and init_image_similarity. Both multipart overloads take
     * only Strings after the Part, so Java tells them apart by argument count alone.
     */
    @Multipart
    @POST("api_aidraw/sync_new_img")
    Observable<BaseResponse<String>> syncNewImg(@Part MultipartBody.Part file,
                                                @Query("id_user") String userid,
                                                @Query("content") String content,
                                                @Query("style") String style,
                                                @Query("resolution") String resolution,
                                                @Query("qudao") String qudao,
                                                @Query("versions") String version);

    /**
     * Sends two image parts in the order imageFile, then imageFile2, so swapping the arguments
     * swaps which file the server receives first. It uses the key aidraw_type where syncVipJubuImg
     * and syncJifenJubuImg use huihua_type.
     */
    @Multipart
    @POST("api_aidraw/sync_jubu_img")
    Observable<BaseResponse<String>> syncJubuImg(@Part MultipartBody.Part imageFile,
                                                 @Part MultipartBody.Part imageFile2,
                                                 @Query("id_user") String userid,
                                                 @Query("device_id") String iduser,
                                                 @Query("content") String content,
                                                 @Query("aidraw_type") String aidrawtype,
                                                 @Query("id_fengge") String idfengge,
                                                 @Query("qudao") String qudao,
                                                 @Query("versions") String version);

    /**
     * Returns a SyncResultBean. Each subscription sends a single request, so checking more than
     * once means subscribing again or repeating the Observable.
     */
    @POST("api_aidraw/check_is_success")
    @FormUrlEncoded
    Observable<BaseResponse<SyncResultBean>> checkIsSuc(@FieldMap Map<String, String> params);

    /**
     * First of four api_zihua calls; returns a List of ZihuaTypeBean from
     * api_zihua/get_zihua_type.
     */
    @POST("api_zihua/get_zihua_type")
    @FormUrlEncoded
    Observable<BaseResponse<List<ZihuaTypeBean>>> getZihuaType(@FieldMap Map<String, String> params);

    /**
     * Boxed Integer result, so handle null before unboxing.
     */
    @POST("api_zihua/get_huawei_count")
    @FormUrlEncoded
    Observable<BaseResponse<Integer>> getHuaweiCount(@FieldMap Map<String, String> params);

    /**
     * Returns only a String from api_zihua/check_syning and takes the usual form map.
     */
    @POST("api_zihua/check_syning")
    @FormUrlEncoded
    Observable<BaseResponse<String>> checkSyning(@FieldMap Map<String, String> params);

    /**
     * Posts to api_zihua/sync_zihua and, like the other sync calls here, returns a String inside
     * the BaseResponse.
     */
    @POST("api_zihua/sync_zihua")
    @FormUrlEncoded
    Observable<BaseResponse<String>> syncZihua(@FieldMap Map<String, String> params);
}
