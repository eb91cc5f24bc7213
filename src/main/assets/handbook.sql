-- The handbook database: plain CREATE TABLE + INSERT, one statement per line.
-- FileTools.openDatabaseyn builds <external storage>/handbook.db from it when that file is missing.

-- BEGIN gear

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
CREATE TABLE "机械知识500问" (Field_1 INTEGER, Field_2 TEXT, Field_3 TEXT);
INSERT INTO "机械知识500问" VALUES (1, '什么是尺寸公差？', '尺寸公差是允许尺寸的变动量，等于上极限尺寸与下极限尺寸之差，也等于上极限偏差与下极限偏差之差。');
INSERT INTO "机械知识500问" VALUES (2, '基孔制配合中基准孔的代号是什么？', '基准孔的基本偏差代号为H，其下极限偏差为零。');
INSERT INTO "机械知识500问" VALUES (3, '45钢的平均含碳量是多少？', '45钢是优质碳素结构钢，牌号中的数字表示平均含碳量的万分数，即约0.45%。');
INSERT INTO "机械知识500问" VALUES (4, '什么是调质处理？', '调质是淬火后再进行高温回火的热处理，可使零件获得强度、塑性和韧性都较好的综合力学性能。');
INSERT INTO "机械知识500问" VALUES (5, '普通平键靠哪个面传递转矩？', '普通平键的两侧面是工作面，靠键与键槽侧面的挤压传递转矩。');
INSERT INTO "机械知识500问" VALUES (6, '滚动轴承6208的内径是多少？', '内径代号04～96时内径等于代号乘以5，所以6208的内径为40mm。');
INSERT INTO "机械知识500问" VALUES (7, '标准直齿圆柱齿轮的压力角是多少？', '我国标准规定渐开线齿轮分度圆上的压力角为20°。');
INSERT INTO "机械知识500问" VALUES (8, '螺纹连接为什么要防松？', '在冲击、振动、变载荷或温度变化较大时，螺纹副的摩擦力可能减小或瞬时消失，连接会逐渐松脱，所以要采取防松措施。');

-- END misc

