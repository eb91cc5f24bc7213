-- The handbook database: plain CREATE TABLE + INSERT, one statement per line.
-- FileTools.openDatabaseyn builds <external storage>/handbook.db from it when that file is missing.

-- BEGIN gear
CREATE TABLE "圆柱齿轮模数" (Field_1 TEXT, Field_2 TEXT);
INSERT INTO "圆柱齿轮模数" VALUES ('第一系列', '第二系列');
INSERT INTO "圆柱齿轮模数" VALUES ('1', '1.125');
INSERT INTO "圆柱齿轮模数" VALUES ('1.25', '1.375');
INSERT INTO "圆柱齿轮模数" VALUES ('1.5', '1.75');
INSERT INTO "圆柱齿轮模数" VALUES ('2', '2.25');
INSERT INTO "圆柱齿轮模数" VALUES ('2.5', '2.75');
INSERT INTO "圆柱齿轮模数" VALUES ('3', '3.5');
INSERT INTO "圆柱齿轮模数" VALUES ('4', '4.5');
INSERT INTO "圆柱齿轮模数" VALUES ('5', '5.5');
INSERT INTO "圆柱齿轮模数" VALUES ('6', '(6.5)');
INSERT INTO "圆柱齿轮模数" VALUES ('8', '7');
INSERT INTO "圆柱齿轮模数" VALUES ('10', '9');
INSERT INTO "圆柱齿轮模数" VALUES ('12', '11');
INSERT INTO "圆柱齿轮模数" VALUES ('16', '14');
INSERT INTO "圆柱齿轮模数" VALUES ('20', '18');
INSERT INTO "圆柱齿轮模数" VALUES ('25', '22');
INSERT INTO "圆柱齿轮模数" VALUES ('32', '28');
INSERT INTO "圆柱齿轮模数" VALUES ('40', '36');
INSERT INTO "圆柱齿轮模数" VALUES ('50', '45');
CREATE TABLE "链轮材料及热处理" (Field_1 TEXT, Field_2 TEXT, Field_3 TEXT, Field_4 TEXT);
INSERT INTO "链轮材料及热处理" VALUES ('材料', '热处理', '齿面硬度', '应用范围');
INSERT INTO "链轮材料及热处理" VALUES ('15、20', '渗碳、淬火、回火', '50~60HRC', 'z≤25有冲击载荷的链轮');
INSERT INTO "链轮材料及热处理" VALUES ('35', '正火', '160~200HBW', 'z>25的主、从动链轮');
INSERT INTO "链轮材料及热处理" VALUES ('45、50、45Mn、ZG310-570', '淬火、回火', '40~50HRC', '无剧烈冲击振动和要求耐磨损的主、从动链轮');
INSERT INTO "链轮材料及热处理" VALUES ('15Cr、20Cr', '渗碳、淬火、回火', '55~60HRC', 'z<30传递较大功率的重要链轮');
INSERT INTO "链轮材料及热处理" VALUES ('40Cr、35SiMn、35CrMo', '淬火、回火', '40~50HRC', '要求强度较高和耐磨损的重要链轮');
INSERT INTO "链轮材料及热处理" VALUES ('Q235、Q275', '焊接后退火', '约140HBW', '中低速、功率不大的较大链轮');
INSERT INTO "链轮材料及热处理" VALUES ('不低于HT200的灰铸铁', '淬火、回火', '260~280HBW', 'z2>50的从动链轮以及外形复杂或强度要求一般的链轮');
INSERT INTO "链轮材料及热处理" VALUES ('夹布胶木', '—', '—', 'P<6kW、速度较高、要求传动平稳和噪声小的链轮');
CREATE TABLE "链条主要尺寸测量力和抗拉载荷" (Field_1 TEXT, Field_2 TEXT, Field_3 TEXT, Field_4 TEXT, Field_5 TEXT, Field_6 TEXT, Field_7 TEXT, Field_8 TEXT, Field_9 TEXT, Field_10 TEXT, Field_11 TEXT, Field_12 TEXT, Field_13 TEXT, Field_14 TEXT, Field_15 TEXT, Field_16 TEXT, Field_17 TEXT, Field_18 TEXT, Field_19 TEXT, Field_20 TEXT, Field_21 TEXT, Field_22 TEXT, Field_23 TEXT, Field_24 TEXT);
INSERT INTO "链条主要尺寸测量力和抗拉载荷" VALUES ('链号', '节距p', '滚子直径d1max', '内节内宽b1min', '销轴直径d2max', '套筒孔径d3min', '链条通道高度h1min', '内链板高度h2max', '外或中链板高度h3max', '过渡链节尺寸l1min', '过渡链节尺寸l2min', 'c', '排距pt', '内节外宽b2max', '外节内宽b3min', '销轴全宽b4max(单排)', '销轴全宽b5max(双排)', '销轴全宽b6max(三排)', '测量力(单排)N', '测量力(双排)N', '测量力(三排)N', '抗拉载荷(单排)kN min', '抗拉载荷(双排)kN min', '抗拉载荷(三排)kN min');
INSERT INTO "链条主要尺寸测量力和抗拉载荷" VALUES ('08A', '12.70', '7.92', '7.85', '3.98', '4.00', '12.33', '12.07', '10.42', '5.29', '6.10', '0.08', '14.38', '11.17', '11.31', '17.8', '32.3', '46.7', '120', '250', '370', '13.9', '27.8', '41.7');
INSERT INTO "链条主要尺寸测量力和抗拉载荷" VALUES ('10A', '15.875', '10.16', '9.40', '5.09', '5.12', '15.35', '15.09', '13.02', '6.61', '7.62', '0.10', '18.11', '13.84', '13.89', '21.8', '39.9', '57.9', '200', '390', '590', '21.8', '43.6', '65.4');
INSERT INTO "链条主要尺寸测量力和抗拉载荷" VALUES ('12A', '19.05', '11.91', '12.57', '5.96', '5.98', '18.34', '18.10', '15.62', '7.90', '9.14', '0.10', '22.78', '17.75', '17.81', '26.9', '49.8', '72.6', '280', '560', '840', '31.3', '62.6', '93.9');
INSERT INTO "链条主要尺寸测量力和抗拉载荷" VALUES ('16A', '25.40', '15.88', '15.75', '7.94', '7.96', '24.39', '24.13', '20.83', '10.55', '12.19', '0.13', '29.29', '22.61', '22.66', '33.5', '62.7', '91.9', '500', '1000', '1490', '55.6', '111.2', '166.8');
INSERT INTO "链条主要尺寸测量力和抗拉载荷" VALUES ('20A', '31.75', '19.05', '18.90', '9.54', '9.56', '30.48', '30.18', '26.04', '13.16', '15.24', '0.15', '35.76', '27.46', '27.51', '41.1', '77.0', '113.0', '780', '1560', '2340', '86.7', '173.5', '260.2');
INSERT INTO "链条主要尺寸测量力和抗拉载荷" VALUES ('24A', '38.10', '22.23', '25.22', '11.11', '11.14', '36.55', '36.20', '31.24', '15.80', '18.26', '0.18', '45.44', '35.46', '35.51', '50.8', '96.3', '141.7', '1110', '2220', '3340', '124.6', '249.1', '373.7');
-- END gear


-- BEGIN material

-- END material


-- BEGIN units

-- END units


-- BEGIN hour

-- END hour


-- BEGIN data1

-- END data1


-- BEGIN data2

-- END data2


-- BEGIN misc

-- END misc

