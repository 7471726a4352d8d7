/*
 * Declares the backend's REST calls as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method returns a Call that sends nothing until execute or
 * enqueue is invoked on it. Most methods take the Authorization header value and a JSON string
 * that the caller has already built, so callers handle both writing and reading JSON. Paths that
 * start with a slash replace the base URL's path, while the two "apps/..." paths are resolved
 * relative to it. Only getSceneGroupList returns a typed object; every other method returns the
 * response body as a String.
 */
package com.landario.protocol.http;

import com.landario.iphomeiot.data.SceneData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CmxV2Api {
    /**
     * No Authorization parameter, so this can run before any token exists. The leading slash drops
     * any base URL path: with a base path of /a/, the request still goes to /v2/server/list on the
     * same host.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/server/list")
    Call<String> serverList();

    /**
     * With no leading slash, this path is relative, so a base path of /a/ gives
     * /a/apps/{appId}/wallpads/{resNo}/region. The Api-Key header is fixed in the annotation.
     * resNo is inserted without percent-encoding, so the caller must encode any reserved
     * characters. A null appId or resNo makes Retrofit throw when it builds the request.
     */
    @Headers({"Content-Type: application/json", "Api-Key:YOUR_API_KEY"})
    @GET("apps/{appId}/wallpads/{resNo}/region")
    // String accessToken, String appId, String resNo
    Call<String>getUcRegion(@Header("Authorization") String accessToken, @Path("appId") String appId,
                            @Path(value="resNo",encoded = true) String resNo);

    /**
     * nickName is appended without percent-encoding, so a caller passing a space or '&' must
     * encode it first. A null nickName leaves the query parameter out entirely.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/guest/invite/query")
    // String accessToken, String nickName
    Call<String>guestInviteQuery(@Header("Authorization")String accessToken,
                                 @Query(value = "nickName",encoded = true) String nickName);

    /**
     * Same parameters and encoding rule as guestInviteQuery, sent to the search endpoint instead.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/guest/invite/search")
    // String accessToken, String nickName
    Call<String> guestInviteSearch(@Header("Authorization")String accessToken,
                                   @Query(value = "nickName",encoded = true) String nickName);

    /**
     * Only the Authorization header identifies the request; there is no query or body.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/guest/invite/info")
    Call<String> guestInviteInfo(@Header("Authorization") String accessToken);











    /**
     * The authorize, SNS authorize and refresh calls send no Authorization header. Callers pass
     * the token these calls return as accessToken to the header-bearing methods below.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/oauth/user/authorize")
    Call<String> userAuthorize(@Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/oauth/user/snsauthorize")
    Call<String> userSnsAuthorize(@Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/oauth/user/authorize/refresh")
    Call<String> refreshToken(@Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/register")
    Call<String> userRegister(@Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/snsregister")
    Call<String> userSnsRegister(@Body String model);

    /**
     * Retrofit skips a header whose value is null. A null accessToken therefore sends the request
     * without an Authorization header instead of failing locally.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user/matchingKey")
    Call<String> userMatchingKey(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/complex/matchingKey")
    Call<String> userComplexMatchingKey(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @PUT("/v2/user/modify")
    Call<String> userModify(@Header("Authorization") String accessToken, @Body String model);

    /**
     * Checked before login: no Authorization header, only the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/user/exist")
    Call<String> userExist(@Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/exist/nickname")
    Call<String> userExistNickName(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/emailsend")
    Call<String> userEmailSend(@Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/email/check")
    Call<String> userEmailCheck(@Body String model);

    /**
     * Unlike the profile updates around it, this PUT carries no Authorization header, so the JSON
     * body alone identifies the account.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v2/user/password")
    Call<String> userPassword(@Body String model);

    @Headers("Content-Type: application/json")
    @PUT("/v2/user/snsmodify")
    Call<String> userSnsModify(@Header("Authorization") String accessToken, @Body String model);

    /**
     * This method shares its name and path with the PATCH overload below, and Java picks the
     * overload by argument count. Two arguments send a DELETE with no body; three send a PATCH
     * with a body. A null uuid makes Retrofit throw when it creates the request.
     */
    @Headers("Content-Type: application/json")
    @HTTP(method="DELETE", path="/v2/user/fcmtoken/by-uuid/{uuid}")
    Call<String> userFcmTokenByUuid(@Header("Authorization") String accessToken, @Path(value="uuid") String uuid);

    @Headers("Content-Type: application/json")
    @PUT("/v2/user/resource/modify")
    Call<String> userResourceModify(@Header("Authorization") String accessToken, @Body String model);


    /**
     * The extra model argument selects this PATCH variant, which sends the JSON body to the same
     * by-uuid path.
     */
    @Headers("Content-Type: application/json")
    @PATCH("/v2/user/fcmtoken/by-uuid/{uuid}")
    Call<String> userFcmTokenByUuid(@Header("Authorization") String accessToken, @Path(value="uuid") String uuid, @Body String model);




    @Headers("Content-Type: application/json")
    @POST("/v2/group/register")
    Call<String> groupRegister(@Header("Authorization") String accessToken, @Body String model);

    /**
     * Lookups here use POST, so the criteria go in the JSON body rather than the query string. The
     * member and resource list calls below work the same way.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/group")
    Call<String> groupLookup(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @HTTP(method = "DELETE", path = "/v2/group/mo", hasBody = true)
    Call<String> unlinkAccount(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/group/admin/only/mobile")
    Call<String> groupAdminOnlyMobile(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/group/admin/transfer")
    Call<String> groupAdminTransfer(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/group/initialization")
    Call<String> groupInitialization(@Header("Authorization") String accessToken, @Body String model);

    /**
     * The three guest updates each PATCH a separate sub-path: grade, access-date and access-count.
     * Each takes only the JSON body that the caller supplies.
     */
    @Headers("Content-Type: application/json")
    @PATCH("/v2/group/guest/grade")
    Call<String> groupGuestGrade(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @PATCH("/v2/group/guest/access-date")
    Call<String> groupGuestAccessDate(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @PATCH("/v2/group/guest/access-count")
    Call<String> groupGuestAccessCount(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/group/member-list")
    Call<String> groupMemberList(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/group/resource/list")
    Call<String> groupResourceList(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/group/resource/member-list")
    Call<String> groupResourceMemberList(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/group/resource/name/edit")
    Call<String> groupResourceNameEdit(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/location/register")
    Call<String> locationRegister(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @PATCH("/v2/location/edit")
    Call<String> locationEdit(@Header("Authorization") String accessToken, @Body String model);

    /**
     * Takes only the Authorization header, so the server decides which locations to list for that
     * token.
     */
    @Headers("Content-Type: application/json")
    @GET(value="/v2/location/list")
    Call<String> locationList(@Header("Authorization") String accessToken);

    /**
     * The location is chosen by the locationNo query parameter, not by a body. Retrofit
     * percent-encodes this value, and a null value leaves the parameter out.
     */
    @Headers("Content-Type: application/json")
    @HTTP(method="DELETE", path="/v2/location", hasBody = true)
    Call<String> locationDelete(@Header("Authorization") String accessToken, @Query("locationNo") String locationNo);

    /**
     * resourceNo is appended raw, so it must already be percent-encoded if it holds reserved
     * characters.
     */
    @Headers("Content-Type: application/json")
    @GET("/v2/resource/device/list")
    Call<String> resourceDeviceList(@Header("Authorization") String accessToken, @Query(value="resourceNo", encoded = true) String resourceNo);

    @Headers("Content-Type: application/json")
    @POST("/v2/share/request")
    Call<String> shareRequest(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/share/approve")
    Call<String> shareApprove(@Header("Authorization") String accessToken, @Body String model);

    /**
     * Key list and info are POSTs carrying the JSON body, even though they read data. Their
     * filters travel in the body and never appear in the URL.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/key/list")
    Call<String> keyList(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/key/info")
    Call<String> keyInfo(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/key/guest/verification")
    Call<String> keyGuestVerification(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/key/guest-code/query")
    Call<String> keyGuestCode(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/key/issuing")
    Call<String> masterKey(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/guest/request")
    Call<String> guestRequest(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/guest/issue")
    Call<String> guestIssue(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/guest/key/approve")
    Call<String> guestKeyApprove(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/guest/code-issuing")
    Call<String> guestCode(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/guest/authority/approve")
    Call<String> guestAuthorityApprove(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/guest/authority/grant")
    Call<String> guestAuthorityGrant(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/key/delete")
    Call<String> keyDelete(@Header("Authorization") String accessToken, @Body String model);

    /**
     * keySeqno is an int, so Retrofit writes it as decimal text: 42 becomes /v2/guest/key/42. The
     * encoded flag changes nothing for plain digits.
     */
    @Headers("Content-Type: application/json")
    @HTTP(method = "DELETE", path = "/v2/guest/key/{keySeqno}", hasBody = true)
    Call<String> guestKeyDelete(@Header("Authorization") String accessToken, @Path(value="keySeqno", encoded = true) int keySeqno);

    @Headers("Content-Type: application/json")
    @GET(value="/v2/guest/keys")
    Call<String> guestKeys(@Header("Authorization") String accessToken);

    /**
     * resourceNo goes into the path unencoded, so a value containing '/' adds a path segment. For
     * example, "a/b" yields /v2/guest/resource/a/b.
     */
    @Headers("Content-Type: application/json")
    @GET(value="/v2/guest/resource/{resourceNo}")
    Call<String> guestResourceResNo(@Header("Authorization") String accessToken, @Path(value="resourceNo", encoded = true) String resourceNo);

    @Headers("Content-Type: application/json")
    @POST("/v2/key/resource/delete")
    Call<String> keyResourceDelete(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/key/resource/write")
    Call<String> keyResourceWrite(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/user/matchingKey/list")
    Call<String> matchingKeyList(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @HTTP(method = "DELETE", path = "/v2/user/delete", hasBody = true)
    Call<String> userDelete(@Header("Authorization") String accessToken, @Body String model);

    /**
     * The absolute path replaces the base URL's path, unlike the relative "apps/..." path in
     * registerUcUser. appId is inserted raw. The Accept header asks for a JSON response.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("/api/app/v1/{appId}/users")
    Call<String> registerPush(@Header("Authorization") String accessToken, @Path(value="appId", encoded = true) String appId, @Body String model);

    /**
     * Relative path like getUcRegion, carrying the same fixed Api-Key header. Here appId is
     * percent-encoded by Retrofit, unlike in registerPush.
     */
    @Headers({"Content-Type: application/json","Accept: application/json","Api-Key:YOUR_API_KEY"})
    @POST("apps/{appId}/users")
    Call<String> registerUcUser(@Header("Authorization")String accessToken, @Path("appId")String appId, @Body String model);

    /**
     * appId and token are inserted as given, while Retrofit percent-encodes accountId, so a token
     * with reserved characters must be encoded by the caller. Any null path value makes request
     * creation throw. The JSON body is sent with the DELETE through hasBody = true.
     */
    @Headers("Content-Type: application/json")
    @HTTP(method = "DELETE", path = "/api/app/v1/{appId}/users/{accountId}/{token}", hasBody = true)
    Call<String> unregisterPush(@Header("Authorization") String accessToken,
                                @Path(value="appId", encoded = true) String appId,
                                @Path("accountId") String accountId,
                                @Path(value="token", encoded = true) String token,
                                @Body String model);


    /**
     * Notification listing and checking both POST a caller-built JSON body, so any filters go in
     * the body.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/noti/list")
    Call<String> notiList(@Header("Authorization") String accessToken, @Body String model);

    @Headers("Content-Type: application/json")
    @POST("/v2/noti/check")
    Call<String> notiCheck(@Header("Authorization") String accessToken, @Body String model);

    /**
     * The typed return type needs a converter on the Retrofit instance that can build
     * SceneData.HttpParser; the String methods need one that yields raw text. This method shares
     * /v2/scene/list with getSceneAllList but sends only type and groupNo. A null value drops that
     * parameter.
     */
    @Headers("Content-Type: application/json")
    @GET(value="/v2/scene/list")
    Call<SceneData.HttpParser> getSceneGroupList(@Header("Authorization") String accessToken, @Query(value="type") String groupType, @Query("groupNo") String groupNo);

    /**
     * resourceNo and userNo are appended raw, while Retrofit percent-encodes type and groupNo.
     * Null values are omitted, so callers can send a subset. For example, type "x" with null
     * resourceNo, userNo and groupNo gives /v2/scene/list?type=x.
     */
    @Headers("Content-Type: application/json")
    @GET(value="/v2/scene/list")
    Call<String> getSceneAllList(@Header("Authorization") String accessToken, @Query(value="type") String allTye,
                                 @Query(value="resourceNo", encoded = true) String resourceNo,
                                 @Query(value="userNo", encoded = true) String userNo,
                                 @Query(value="groupNo") String goupNo);

    /**
     * sceneId is percent-encoded into the query string. A null sceneId drops the parameter, so the
     * server receives no scene identifier.
     */
    @Headers("Content-Type: application/json")
    @GET(value="/v2/scene")
    Call<String>getSceneDetail(@Header("Authorization") String accessToken, @Query(value="sceneId") String sceneId);

    /**
     * Selects the scene by the same sceneId query parameter as getSceneDetail, not by a body.
     */
    @Headers("Content-Type: application/json")
    @HTTP( method= "DELETE", path = "/v2/scene", hasBody = true)
    Call<String> deleteScene(@Header("Authorization") String accessToken, @Query(value="sceneId") String sceneId);

    /**
     * Running, editing and adding scenes differ only in HTTP method and sub-path: POST /execute,
     * PUT and POST on /v2/scene. Each takes a JSON string that the caller builds.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/scene/execute")
    Call<String>runScene(@Header("Authorization") String accessToken, @Body String obj);

    @Headers("Content-Type: application/json")
    @PUT("/v2/scene")
    Call<String>editScene(@Header("Authorization") String accessToken, @Body String obj);

    @Headers("Content-Type: application/json")
    @POST("/v2/scene")
    Call<String>addScene(@Header("Authorization") String accessToken, @Body String obj);

    /**
     * deviceControl and removeDevice both POST to /v2/command with the same signature. Only the
     * JSON body the caller builds tells the server which action is meant.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/command")
    Call<String>deviceControl(@Header("Authorization") String accessToken, @Body String obj);


    /**
     * Sent as a PATCH, so the body carries only the fields the server should change for the
     * device.
     */
    @Headers("Content-Type: application/json")
    @PATCH("/v2/resource/device/nickname")
    Call<String> setDeviceNickName(@Header("Authorization") String accessToken, @Body String obj);

    @Headers("Content-Type: application/json")
    @POST("/v2/access/log")
    Call<String> accessLog(@Header("Authorization") String accessToken, @Body String obj);

    /**
     * Posts to the /query sub-path of the access log endpoint, with its criteria in the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/access/log/query")
    Call<String> accessLogQuery(@Header("Authorization") String accessToken, @Body String obj);

    /**
     * Sent as a PUT to /v2/resource/mode, despite the method's name. The JSON body is the only
     * thing separating it from other resource updates.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v2/resource/mode")
    Call<String> devicePairing(@Header("Authorization") String accessToken, @Body String obj);

    /**
     * Same endpoint and shape as deviceControl. Only the body distinguishes a removal from any
     * other command.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/command")
    Call<String>removeDevice(@Header("Authorization") String accessToken, @Body String obj);


}
