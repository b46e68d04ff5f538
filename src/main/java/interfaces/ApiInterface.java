/*
 * Declares the HTTP endpoints the app calls through Retrofit, one method per server action: the
 * first payload, sending device details, paged posts, videos and galleries, SMS requests, storing
 * scores, tickets, MRI and lab requests, listing and cancelling receptions, leaves, the calendar
 * and experiment answers. Each method returns an unexecuted Call whose body is parsed into a
 * nested ServerData type, so callers must execute or enqueue it. GET methods put their arguments
 * in the URL query, while the @FormUrlEncoded POST methods send them as form fields.
 */
package interfaces;

import app.ir.hospital.ServerData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    // First
    @GET("/api/v1/first")
    Call<ServerData.First> first();

    // Fire
    @GET("/api/v1/fire")
    Call<ServerData.Fire> fire(
            @Query("device_id") String device_id,
            @Query("device_name") String device_name,
            @Query("brand") String brand,
            @Query("manufacturer") String manufacturer,
            @Query("model") String model,
            @Query("android_version") String android_version,
            @Query("android_sdk") int android_sdk,
            @Query("app_version") String app_version,
            @Query("app_build") String app_build,
            @Query("current_app_version") String current_app_version
    );

    // Posts
    @GET("/api/v1/posts?")
    Call<ServerData.MorePost> posts(
            @Query("page") Integer page,
            @Query("category") Integer category,
            @Query("user_type") Integer user_type
    );

    // Videos
    @GET("/api/v1/videos?")
    Call<ServerData.MoreVideo> videos(
            @Query("page") Integer page
    );

    // Galleries
    @GET("/api/v1/galleries")
    Call<ServerData.MoreGallery> galleries(
            @Query("page") Integer page
    );

    // Send Sms Score
    @FormUrlEncoded
    @POST("/api/v1/sms/score")
    Call<ServerData.Sms> smsScore(
            @Field("mobile") String mobile
    );

    // Send Sms Ticket
    @FormUrlEncoded
    @POST("/api/v1/sms/ticket")
    Call<ServerData.Sms> smsTicket(
            @Field("mobile") String mobile
    );

    // Send Sms Mri
    @FormUrlEncoded
    @POST("/api/v1/sms/mri")
    Call<ServerData.Sms> smsMri(
            @Field("mobile") String mobile
    );

    // Send Sms Lab
    @FormUrlEncoded
    @POST("/api/v1/sms/lab")
    Call<ServerData.Sms> smsLab(
            @Field("mobile") String mobile
    );

    // Store Score
    @FormUrlEncoded
    @POST("/api/v1/store/score")
    Call<ServerData.Score> storeScore(
            @Field("name") String name,
            @Field("doctor_id") String doctor_id,
            @Field("mobile") String mobile,
            @Field("rate") String rate,
            @Field("msg") String msg,
            @Field("code") String code
    );

    // Store Ticket
    @FormUrlEncoded
    @POST("/api/v1/store/ticket")
    Call<ServerData.Ticket> storeTicket(
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("section") String section,
            @Field("category") String category,
            @Field("content") String content,
            @Field("code") String code
    );

    // Store Mri
    @FormUrlEncoded
    @POST("/api/v1/store/mri")
    Call<ServerData.Mri> storeMri(
            @Field("name") String name,
            @Field("family") String family,
            @Field("national_code") String national_code,
            @Field("mobile") String mobile,
            @Field("insurance_type") String insurance_type,
            @Field("insurance_code") String insurance_code,
            @Field("code") String code
    );

    // Store Lab
    @FormUrlEncoded
    @POST("/api/v1/store/lab")
    Call<ServerData.Lab> storeLab(
            @Field("name") String name,
            @Field("family") String family,
            @Field("sex") String sex,
            @Field("pregnancy_status") String pregnancy_status,
            @Field("age") String age,
            @Field("national_code") String national_code,
            @Field("mobile") String mobile,
            @Field("insurance_type") String insurance_type,
            @Field("insurance_code") String insurance_code,
            @Field("description") String description,
            @Field("code") String code
    );

    // Cancel Reception
    @GET("/api/v1/do/reception/cancel")
    Call<ServerData.DoCancel> doReceptionCancel(
            @Query("id") String id,
            @Query("mobile") String mobile,
            @Query("national_code") String national_code
    );

    // Show Receptions
    @FormUrlEncoded
    @POST("/api/v1/show/receptions")
    Call<ServerData.Cancel> showReceptions(
            @Field("mobile") String mobile,
            @Field("national_code") String national_code
    );

    // Leaves
    @GET("/api/v1/leaves")
    Call<ServerData.LeavesCalendar> leaves();

    //Calendar
    @GET("/api/v1/calendar")
    Call<ServerData.Calendar> calendar();

    // Fetch Experiment Answer
    @FormUrlEncoded
    @POST("/api/v1/fetch/experiment")
    Call<ServerData.Answer> fetchAnswer(
            @Field("number") String number,
            @Field("national_code") String national_code,
            @Field("type") String type
    );

}
