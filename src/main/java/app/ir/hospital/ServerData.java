/*
 * Holds plain classes that Gson fills from the server's JSON replies. Keys absent from a reply
 * leave their fields null, and there are no setters besides Reception.setCancel and Day's. Fire
 * and First carry the startup data. Post, MorePost, MoreVideo and MoreGallery carry the paged
 * lists. The code and msg classes report request results. Calendar and LeavesCalendar also filter
 * their own doctors.
 */
package app.ir.hospital;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's JSON replies (interfaces.ApiInterface) as Gson reads them. Field names are the JSON
 * keys. Gson fills every List with an ArrayList, which is why callers may cast to ArrayList.
 */
public class ServerData {

    /**
     * Reply of /api/v1/fire. G.first holds it (or a First) for the screens that read phones,
     * sections and insurances.
     */
    public static class Fire {
        /**
         * Every value of this reply, including app_force_download, is kept as a String.
         */
        private String app_version, app_popup_description, app_popup_description_html, app_download_link,
                app_force_download, app_notification, app_notification_html, app_change_logs, app_change_logs_html;
        private List<Slider> sliders;
        private List<Phone> phones;
        private List<Section> sections;
        private List<Insurance> insurances;
        private List<Gallery> galleries;

        /**
         * Getters only: Gson sets the private fields by reflection.
         */
        public String getApp_version() { return app_version; }
        public String getApp_popup_description() { return app_popup_description; }
        public String getApp_popup_description_html() { return app_popup_description_html; }
        public String getApp_download_link() { return app_download_link; }
        public String getApp_force_download() { return app_force_download; }
        public String getApp_notification() { return app_notification; }
        public String getApp_notification_html() { return app_notification_html; }
        public String getApp_change_logs() { return app_change_logs; }
        public String getApp_change_logs_html() { return app_change_logs_html; }
        public List<Slider> getSliders() { return sliders; }
        public List<Phone> getPhones() { return phones; }
        public List<Section> getSections() { return sections; }
        public List<Insurance> getInsurances() { return insurances; }
        public List<Gallery> getGalleries() { return galleries; }
    }

    /**
     * Reply of /api/v1/first. It extends Fire so MainActivity can store it in G.first; sliders,
     * phones, sections, insurances and galleries are Fire's fields, declared once.
     */
    public static class First extends Fire {
        /**
         * Added on top of Fire's fields, so a First can be used wherever a Fire is read.
         */
        private List<Category> categories;
        private List<Video> videos;

        public List<Category> getCategories() { return categories; }
        public List<Video> getVideos() { return videos; }
    }

    /**
     * One slide. MainActivity reads image, title and jalali as fields, the other screens through
     * the getters.
     */
    public static class Slider {
        /**
         * These three are public and can be read directly; the others only through getters, and
         * all are null when the key is missing.
         */
        public String image, title, jalali;
        private String id, content, type;
        private List<String> images;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getImage() { return image; }
        public String getJalali() { return jalali; }
        public String getContent() { return content; }
        public String getType() { return type; }
        public List<String> getImages() { return images; }
    }

    public static class Phone {
        private String title, category;
        /**
         * Public as well as having a getter, so both forms of access give the same value.
         */
        public String phone_number;

        public String getTitle() { return title; }
        public String getCategory() { return category; }
        public String getPhone_number() { return phone_number; }
    }

    public static class Category {
        private String title, image;

        public String getTitle() { return title; }
        public String getImage() { return image; }
    }

    public static class Gallery {
        private String title, content, jalali;
        private List<String> images;

        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getJalali() { return jalali; }
        public List<String> getImages() { return images; }
    }

    public static class Video {
        private String id, title, jalali, image;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getJalali() { return jalali; }
        public String getImage() { return image; }
    }

    public static class Insurance {
        private String title, condition, image;

        public String getTitle() { return title; }
        public String getCondition() { return condition; }
        public String getImage() { return image; }
    }

    public static class Section {
        private String title, category, image;

        public String getTitle() { return title; }
        public String getCategory() { return category; }
        public String getImage() { return image; }
    }

    /**
     * An item of the paged lists: posts, videos and galleries.
     */
    public static class Post {
        private String id, title, jalali, image, content;
        private List<String> images;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getJalali() { return jalali; }
        public String getImage() { return image; }
        public String getContent() { return content; }
        public List<String> getImages() { return images; }
    }

    public static class MorePost {
        private List<Post> posts;

        public List<Post> getPosts() { return posts; }
    }

    public static class MoreVideo {
        private List<Post> videos;

        public List<Post> getVideos() { return videos; }
    }

    public static class MoreGallery {
        private List<Post> galleries;

        public List<Post> getGalleries() { return galleries; }
    }

    /**
     * Sms, Score, Ticket, Mri, Lab and DoCancel share one shape: a code and a msg, with no other
     * fields.
     */
    public static class Sms {
        private String code, msg;

        public String getCode() { return code; }
        public String getMsg() { return msg; }
    }

    public static class Score {
        private String code, msg;

        public String getCode() { return code; }
        public String getMsg() { return msg; }
    }

    public static class Ticket {
        private String code, msg;

        public String getCode() { return code; }
        public String getMsg() { return msg; }
    }

    public static class Mri {
        private String code, msg;

        public String getCode() { return code; }
        public String getMsg() { return msg; }
    }

    public static class Lab {
        private String code, msg;

        public String getCode() { return code; }
        public String getMsg() { return msg; }
    }

    public static class DoCancel {
        private String code, msg;

        public String getCode() { return code; }
        public String getMsg() { return msg; }
    }

    /**
     * Reply of /api/v1/show/receptions: the receptions of a mobile and national code.
     */
    public static class Cancel {
        private String code, msg;
        /**
         * Public; null when the reply has no data key.
         */
        public List<Reception> data;

        public String getCode() { return code; }
        public String getMsg() { return msg; }
    }

    public static class Reception {
        private String id, doctor, specialty, jalali, fname, lname, cancel;

        public String getId() { return id; }
        public String getDoctor() { return doctor; }
        public String getSpecialty() { return specialty; }
        public String getJalali() { return jalali; }
        public String getFname() { return fname; }
        public String getLname() { return lname; }
        public String getCancel() { return cancel; }
        /**
         * The one setter on a parsed class, letting a reception's cancel value change after
         * parsing.
         */
        public void setCancel(String cancel) { this.cancel = cancel; }
    }

    public static class Answer {
        /**
         * Besides code and msg, carries a path as the server sends it.
         */
        private String code, msg, path;

        public String getCode() { return code; }
        public String getMsg() { return msg; }
        public String getPath() { return path; }
    }

    /**
     * Reply of /api/v1/calendar: the specialties and every doctor.
     */
    public static class Calendar {
        /**
         * Public, while doctors stays private and is reached only through getDoctorsBySpecialty.
         */
        public List<Specialty> specialties;
        private List<Doctor> doctors;

        /**
         * The doctors whose specialty is the given specialty title.
         */
        public List<Doctor> getDoctorsBySpecialty(String title) {
            // Builds a new list on each call, keeping the server's order; an empty list when no
            // doctor matches. The given title must not be null, and a doctor whose specialty is
            // null just doesn't match.
            List<Doctor> list = new ArrayList<>();
            for (Doctor doctor : doctors) {
                // Exact, case-sensitive match of the whole title string.
                if (title.equals(doctor.specialty)) {
                    list.add(doctor);
                }
            }
            return list;
        }
    }

    /**
     * Reply of /api/v1/leaves: the leave dates, the specialties and the doctors who have leaves.
     */
    public static class LeavesCalendar {
        public List<Date> dates;
        public List<Specialty> specialties;
        private List<Doctor> doctors;

        /**
         * The doctors whose leaves include the given date.
         */
        public List<Doctor> getDoctorsByJalali(String jalali) {
            // A new list on each call, in the server's doctor order; the given jalali must not be
            // null.
            List<Doctor> list = new ArrayList<>();
            for (Doctor doctor : doctors) {
                for (Date date : doctor.leaves_api) {
                    if (jalali.equals(date.jalali)) {
                        list.add(doctor);
                        // Stops at the first matching date, so a doctor whose leaves repeat a date
                        // is still added once.
                        break;
                    }
                }
            }
            return list;
        }
    }

    public static class Specialty {
        private String title;

        public String getTitle() { return title; }
    }

    /**
     * Named Date, so inside ServerData "Date" means this class; java.util.Date is not imported.
     */
    public static class Date {
        private String jalali;

        public String getJalali() { return jalali; }
    }

    /**
     * day0 to day5 are the hours from Saturday to Thursday, empty on a day off.
     */
    public static class Doctor {
        /**
         * day0 to day5 are separate String fields, one for each day.
         */
        private String id, name, family, title, image, specialty, day0, day1, day2, day3, day4, day5;
        private List<Date> leaves_api;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getFamily() { return family; }
        public String getTitle() { return title; }
        public String getImage() { return image; }
        public String getDay0() { return day0; }
        public String getDay1() { return day1; }
        public String getDay2() { return day2; }
        public String getDay3() { return day3; }
        public String getDay4() { return day4; }
        public String getDay5() { return day5; }
        public List<Date> getLeaves_api() { return leaves_api; }
    }

    /**
     * One day of a doctor's week, built by row_doctor (not parsed): the day's name, the hours
     * shown under it, and whether the doctor is present.
     */
    public static class Day {
        /**
         * The hours text is held in the field named vale, as the getter and setter name it.
         */
        private String text, vale;
        private boolean status;

        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getVale() { return vale; }
        public void setVale(String vale) { this.vale = vale; }
        public boolean isStatus() { return status; }
        public void setStatus(boolean status) { this.status = status; }
    }
}
